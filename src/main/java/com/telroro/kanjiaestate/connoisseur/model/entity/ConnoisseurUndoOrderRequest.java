/*
 * Sends the order number and the chosen reason together as order_num and reason, both set once by
 * the constructor.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConnoisseurUndoOrderRequest extends BaseRequest {

    private String order_num;
    private String reason;

    public ConnoisseurUndoOrderRequest(String orderNum, String reason) {
        order_num = orderNum;
        this.reason = reason;
    }
}
