package com.telroro.kanjiaestate.connoisseur.model.entity;

/** Whether the expert still takes an order: status 0 yes, else msg says why not. */
public class ConnoisseurConfirmOrderEntity {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
