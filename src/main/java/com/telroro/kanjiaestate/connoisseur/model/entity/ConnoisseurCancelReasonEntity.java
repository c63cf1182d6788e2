/*
 * Holds the list of cancel reasons; getReasons returns null when nothing has set it.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import java.util.List;

public class ConnoisseurCancelReasonEntity {

    private List<String> reasons;

    public List<String> getReasons() {
        return reasons;
    }
}
