// Billing stand-in for the tsy WeChat pay wrapper, answers unpaid: doPay never pays (no WeChat here) and reports an error.
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class WXPay {

    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    private static WXPay sInstance;

    private WXPay() {
    }

    public static void init(Context context, String appId) {
        if (sInstance == null) {
            sInstance = new WXPay();
        }
    }

    public static WXPay getInstance() {
        return sInstance;
    }

    public void doPay(String payParam, final WXPayResultCallBack callback) {
        // A non-empty payParam still gets NO_OR_LOW_WX here, where the library would pass it to
        // WeChat.
        final int code = TextUtils.isEmpty(payParam) ? ERROR_PAY_PARAM : NO_OR_LOW_WX;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onError(code);
            }
        });
    }
}
