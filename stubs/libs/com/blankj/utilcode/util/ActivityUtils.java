// Stand-in for AndroidUtilCode's ActivityUtils: finds activities and starts new ones.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    // The Activity behind a (wrapped) context, or null.
    public static Activity getActivityByContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // The resumed activity, else any live one, or null.
    public static Activity getTopActivity() {
        return UtilsApp.getTopActivity();
    }

    public static void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            UtilsApp.getApp().startActivity(intent);
        }
    }

    public static void startActivity(Class<? extends Activity> clz) {
        Activity top = getTopActivity();
        Context context = top != null ? top : UtilsApp.getApp();
        startActivity(new Intent(context, clz));
    }
}
