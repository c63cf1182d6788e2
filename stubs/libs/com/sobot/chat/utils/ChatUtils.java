// Stand-in for the Sobot SDK's ChatUtils: reads the current customer-service id stored by the chat SDK.
package com.sobot.chat.utils;

import android.content.Context;
import android.text.TextUtils;

public final class ChatUtils {

    private ChatUtils() {
    }

    public static String obtainCurrentAid(Context context, String defaultValue) {
        String aid = context.getSharedPreferences("sobot", Context.MODE_PRIVATE)
                .getString("sobot_current_aid", null);
        return TextUtils.isEmpty(aid) ? defaultValue : aid;
    }
}
