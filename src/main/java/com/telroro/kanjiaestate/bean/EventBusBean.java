package com.telroro.kanjiaestate.bean;

/** An EventBus message: subscribers match on the key; position names a row where one is meant. */
public class EventBusBean {

    private String key;
    private int position;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
