// Stand-in for AndroidUtilCode's ToastUtils: shows short toasts on the main thread.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Each call makes a new toast and leaves earlier ones queued, whereas AndroidUtilCode's
     * ToastUtils cancels the toast it showed last before it shows the next.
     */
    public static void showShort(CharSequence text) {
        Runnable toast = () -> Toast.makeText(app(), text == null ? "null" : text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    public static void showShort(@StringRes int resId) {
        showShort(app().getText(resId));
    }

    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
