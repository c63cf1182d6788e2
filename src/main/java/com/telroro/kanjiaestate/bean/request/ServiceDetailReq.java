/*
 * Carries one service order id; the constructor stores orderId in the public order_id field.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/** The service order to show. */
public class ServiceDetailReq extends BaseReqBean {

    public String order_id;

    public ServiceDetailReq(String orderId) {
        order_id = orderId;
    }
}
