package com.telroro.kanjiaestate.connoisseur.model.entity;

public class ConnoisseurCancelReasonEntity {
}
