package com.telroro.kanjiaestate.connoisseur.model.entity;

/** status 1: the order is paid; msg is the tip to show. */
public class ConnoisseurPayStatusEntity {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
