// Billing stand-in for the tsy Alipay wrapper, answers unpaid: doPay never pays and reports ERROR_PAY.
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Alipay {

    public static final int ERROR_PAY = 2;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    private final AlipayResultCallBack mCallback;

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        mCallback = callback;
    }

    public void doPay() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallback != null) {
                mCallback.onError(ERROR_PAY);
            }
        });
    }
}
