package com.telroro.kanjiaestate.center.model.entity;

/** The uploaded photo. */
public class UserInformationEntity {

    public String avatar;
}
