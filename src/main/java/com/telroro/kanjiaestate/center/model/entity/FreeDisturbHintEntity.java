package com.telroro.kanjiaestate.center.model.entity;

/** The text that asks a user with no-disturb on to turn it off. */
public class FreeDisturbHintEntity {

    private String content;

    public String getContent() {
        return content;
    }
}
