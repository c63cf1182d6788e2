/*
 * Fetches the do-not-disturb hint from the server, then shows a centred dialog with cancel and
 * confirm buttons. Either click logs an analytics event built from the caller's map. Cancel just
 * closes the dialog. Confirm asks the server to change the setting, stores the value under
 * LoginManager.KEY_NO_DISTURB, closes the dialog and calls the listener. A network error at either
 * step shows the no-network toast.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbSubmitRequest;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/** Dialogs shared by several screens. */
public class PublicDialogUtils {

    /**
     * Called only after the server accepts the change and the dialog has closed.
     */
    public interface onDisturbYesListener {
        void disturbYesListener();
    }

    /**
     * Creates the service from the current host on each call.
     */
    private static CenterService api() {
        return Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(CenterService.class);
    }

    public static void createDisturbDialog(Context context, FragmentManager manager, Map buryPointMap,
                                           onDisturbYesListener listener) {
        // The dialog opens for any response; only its text depends on success.
        api().getFreeDisturbHint(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> new SimpleDialog.Builder(manager)
                        .setLayoutRes(R.layout.dialog_public_disturb)
                        .setTag("disturb")
                        .setGravity(Gravity.CENTER)
                        .setWidth(280)
                        .setDimAmount(0.5f)
                        .setOnBindViewListener(holder -> {
                            // Without a successful response that carries data, the layout's own
                            // text stays.
                            if (res.isSuccess() && res.getData() != null) {
                                holder.setText(R.id.tv_disturb_content, res.getData().getContent());
                            }
                        })
                        .addOnClickListener(R.id.bt_disturb_cancel, R.id.bt_disturb_confirm)
                        .setOnViewClickListener((holder, view, dialog) -> {
                            boolean confirm = view.getId() == R.id.bt_disturb_confirm;
                            // Copied so the caller's map is not changed; a null map throws here.
                            Map<String, Object> map = new HashMap<String, Object>(buryPointMap);
                            // Cancel and confirm differ only in this fromItem value.
                            map.put("fromItem", confirm ? "i_close_disturb" : "i_keep_disturb");
                            Statistics.onEvent("e_click_disturb_window", map);
                            if (confirm) {
                                turnOff(context, dialog, listener);
                            } else {
                                // Allowing state loss avoids an IllegalStateException if the
                                // activity has already saved its state.
                                dialog.dismissAllowingStateLoss();
                            }
                        })
                        .create().show(), e -> XToast.showShort(context, R.string.no_net));
    }

    private static void turnOff(Context context, SimpleDialog dialog, onDisturbYesListener listener) {
        // Runs only on confirm, and the dialog stays on screen until the reply arrives.
        api().doDisturb(new FreeDisturbSubmitRequest(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // On a rejected request, the server's message shows and the dialog stays open
                    // for another try.
                    if (!res.isSuccess()) {
                        XToast.showShort(context, res.getMsg());
                        return;
                    }
                    // Stores the same 0 that was sent, and only after the server accepted it.
                    SPUtils.put(context, LoginManager.KEY_NO_DISTURB, 0);
                    dialog.dismissAllowingStateLoss();
                    if (listener != null) {
                        listener.disturbYesListener();
                    }
                }, e -> XToast.showShort(context, R.string.no_net));
    }
}
