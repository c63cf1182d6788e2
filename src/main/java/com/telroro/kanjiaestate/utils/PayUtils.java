/*
 * Starts a payment from an order's pay parameters, with results arriving through the given
 * callbacks. For WeChat, WXPay is initialised with the application context and app id before each
 * payment; for Alipay, a fresh instance is bound to the activity.
 */
package com.telroro.kanjiaestate.utils;

import android.app.Activity;

import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

/** Hands an order's pay parameters to the WeChat or Alipay SDK. */
public class PayUtils {

    private static final String WX_APP_ID = "";

    public static void doWXPay(Activity activity, String payParam, WXPay.WXPayResultCallBack callBack) {
        WXPay.init(activity.getApplicationContext(), WX_APP_ID);
        WXPay.getInstance().doPay(payParam, callBack);
    }

    public static void doAlipay(Activity activity, String payParam, Alipay.AlipayResultCallBack callBack) {
        new Alipay(activity, payParam, callBack).doPay();
    }
}
