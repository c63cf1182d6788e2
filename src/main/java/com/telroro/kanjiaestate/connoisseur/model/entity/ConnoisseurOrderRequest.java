/*
 * Carries one order_num; ConnoisseurModel builds it from the orderId argument for both showOrder
 * and payStatus.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConnoisseurOrderRequest extends BaseRequest {

    private String order_num;

    public ConnoisseurOrderRequest(String orderNum) {
        order_num = orderNum;
    }
}
