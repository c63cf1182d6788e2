/*
 * Opens a discount dialog, posts its discount to the server and then reacts to the reply with a
 * toast, a dialog change, a statistics event and a one-shot success listener. setDiscount stores
 * the application context the toasts read, so it has to run before submit. It also clears any
 * earlier listener, so setOnDiscountSuccessListener must be called after it. Both fields are
 * static, so all dialogs share them.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.Discount;
import com.telroro.kanjiaestate.app.discount.DiscountDialog;
import com.telroro.kanjiaestate.bean.request.DiscountReq;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.RxSchedulers;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

/** Shows a discount dialog and submits its discount: the server answers with an order id, or 7001 (failed) or 7002 (the phone was left already). */
public class DiscountUtils {

    /**
     * Reply code that onResult treats as finished: the dialog closes and the event logs state "3".
     */
    public static final int CODE_REPEAT = 7002;

    public interface onDiscountSuccessListener {
        void onDiscountSuccess();
    }

    private static Context sContext;
    private static onDiscountSuccessListener sListener;

    public static void setDiscount(Context context, FragmentManager manager, DiscountDialog dialog, Discount discount) {
        // The application context is kept so that the static field never holds on to the caller's
        // own context.
        sContext = context.getApplicationContext();
        // Drops a listener left from an earlier dialog; a listener set before this call is lost.
        sListener = null;
        dialog.setDiscount(discount);
        dialog.show(manager, "discount");
    }

    public static void setOnDiscountSuccessListener(onDiscountSuccessListener listener) {
        sListener = listener;
    }

    public static void submit(DiscountDialog dialog, Discount discount) {
        DiscountReq req = new DiscountReq();
        req.op_type = discount.opType;
        req.phone = LoginManager.getPhone();
        req.is_agree = discount.isAgree;
        req.project_id = discount.projectId;
        req.page_name = discount.pageName;
        req.params = discount.params;
        // The request runs on the IO scheduler and the reply is handled on the main thread, where
        // the dialog and toasts are touched.
        Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class)
                .submitDiscount(req)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(res -> onResult(dialog, discount, res), e -> {
                    // On a network error the dialog stays open and enableConfirm is called, so the
                    // user can press confirm again.
                    XToast.showShort(sContext, R.string.no_net);
                    dialog.enableConfirm();
                });
    }

    private static void onResult(DiscountDialog dialog, Discount discount, ResponseBean<DiscountBean> res) {
        String state;
        // Success needs both code 0 and data; code 0 with null data falls to the failure branch as
        // state "2".
        if (res.code == 0 && res.data != null) {
            state = "1";
            XToast.showShort(sContext, R.string.discount_success);
            dialog.dismissAllowingStateLoss();
        } else {
            state = res.code == CODE_REPEAT ? "3" : "2";
            XToast.showShort(sContext, res.msg);
            if (res.code == CODE_REPEAT) {
                dialog.dismissAllowingStateLoss();
            } else {
                dialog.enableConfirm();
            }
        }
        if (discount.buryPoint != null) {
            // The map is copied so the two added keys never change the discount's own buryPoint
            // map.
            Map<String, Object> map = new HashMap<>(discount.buryPoint);
            map.put("leave_phone_state", state);
            // res.data is only read when the state is "1", where the check above proved it
            // non-null; any other state sends "-1".
            map.put("order_id", "1".equals(state) ? res.data.getOrderId() : "-1");
            Statistics.onEvent("e_click_confirm_leave_phone", map);
        }
        if ("1".equals(state) && sListener != null) {
            // The field is cleared before the call, so the listener fires at most once, and a
            // listener it sets from inside the callback survives.
            onDiscountSuccessListener listener = sListener;
            sListener = null;
            listener.onDiscountSuccess();
        }
    }
}
