package com.telroro.kanjiaestate.bean.response;

/** Reply of a discount (leave-phone) submission: the order it created. */
public class DiscountBean {
    private String order_id;

    public String getOrderId() {
        return order_id;
    }
}
