/*
 * Has two string fields, one per pay channel; each getter returns null for a channel that was not
 * set.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

/** The parameters the pay SDKs take. */
public class ConnoisseurPayOrderEntity {

    private String wx_pay_info;
    private String alipay_info;

    public String getPayWXPayInfo() {
        return wx_pay_info;
    }

    public String getPayAlipayInfo() {
        return alipay_info;
    }
}
