package com.telroro.kanjiaestate.home.model.entity;

public class PrivateCarSearchEntity {
}
