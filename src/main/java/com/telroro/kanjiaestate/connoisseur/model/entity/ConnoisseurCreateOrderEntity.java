/*
 * Holds the new order's order_num, which the order presenter passes to openPayOrder.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

public class ConnoisseurCreateOrderEntity {

    private String order_num;

    public String getOrderNum() {
        return order_num;
    }
}
