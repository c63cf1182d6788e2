/*
 * Shows a short toast from a text or a string resource, and does nothing when the context is null.
 */
package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public class XToast {

    public static void showShort(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showShort(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
