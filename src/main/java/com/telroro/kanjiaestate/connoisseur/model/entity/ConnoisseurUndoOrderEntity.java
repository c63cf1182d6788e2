/*
 * Holds only msg; the whole entity goes to the cancel view's undoSuccess.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

public class ConnoisseurUndoOrderEntity {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
