/*
 * Stores the login flag, user id, phone and no-disturb value in SPUtils under fixed keys.
 * checkLogin either answers the listener at once with RESULT_LOGGED_IN, or parks it in a single
 * static slot and opens LoginJingDongActivity. Later, onLoginSuccess saves the user, sets the flag
 * and hands RESULT_LOGIN_DONE to the parked listener. Only one listener waits at a time, so a
 * second checkLogin before login completes replaces the first.
 */
package com.telroro.kanjiaestate.manager;

import android.content.Context;
import android.content.Intent;

import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.Map;

/** The login state (kept in SPUtils) and the login check in front of the actions that need a user. */
public class LoginManager {

    public static final String KEY_IS_LOGIN = "is_login";
    public static final String KEY_NO_DISTURB = "user_no_disturb";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_PHONE = "user_phone";
    public static final int RESULT_LOGGED_IN = 1;
    public static final int RESULT_LOGIN_DONE = 2;

    /**
     * Holds at most one waiting listener and is cleared before that listener is called, so a
     * repeated onLoginSuccess cannot fire it twice.
     */
    private static OnLoginListener sPendingListener;

    public static boolean isLogin() {
        // The cast to Boolean needs the value under this key to be written as a boolean, as
        // onLoginSuccess does.
        return (Boolean) SPUtils.get(BaseApplication.getInstance(), KEY_IS_LOGIN, false);
    }

    public static int getUserNoDisturb() {
        return (Integer) SPUtils.get(BaseApplication.getInstance(), KEY_NO_DISTURB, 0);
    }

    public static String getPhone() {
        return (String) SPUtils.get(BaseApplication.getInstance(), KEY_PHONE, "");
    }

    public static void checkLogin(Context context, OnLoginListener listener) {
        checkLogin(context, -1, listener);
    }

    public static void checkLogin(Context context, int loginType, OnLoginListener listener) {
        checkLogin(context, loginType, null, null, listener);
    }

    public static void checkLogin(Context context, int loginType, String opType, Map<String, Object> buryPoint,
                                  OnLoginListener listener) {
        // When already logged in, the listener runs synchronously on the caller's thread and
        // nothing is stored. A null listener is allowed.
        if (isLogin()) {
            if (listener != null) {
                listener.onLoginComplete(RESULT_LOGGED_IN);
            }
            return;
        }
        // Replaces any listener still waiting from an earlier check, so that earlier listener is
        // never called.
        sPendingListener = listener;
        Intent intent = new Intent(context, LoginJingDongActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as the application.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Saves id and phone from the server reply, then delegates the flag and no-disturb to the
     * overload. The user must not be null.
     */
    public static void onLoginSuccess(Context context, LoginRes user) {
        SPUtils.put(context, KEY_USER_ID, user.user_id);
        SPUtils.put(context, KEY_PHONE, user.phone);
        onLoginSuccess(context, user.no_disturb);
    }

    public static void onLoginSuccess(Context context, int noDisturb) {
        SPUtils.put(context, KEY_IS_LOGIN, true);
        SPUtils.put(context, KEY_NO_DISTURB, noDisturb);
        // The listener is taken and the slot cleared before the call, so a listener that starts
        // another checkLogin gets a fresh slot instead of having it wiped afterwards.
        OnLoginListener listener = sPendingListener;
        sPendingListener = null;
        if (listener != null) {
            listener.onLoginComplete(RESULT_LOGIN_DONE);
        }
    }
}
