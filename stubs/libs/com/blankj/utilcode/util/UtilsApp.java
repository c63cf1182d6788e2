// Stand-in for AndroidUtilCode's application holder: finds the Application and the top activity through ActivityThread.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Field;
import java.util.Map;

final class UtilsApp {

    private static Application sApp;

    private UtilsApp() {
    }

    static synchronized Application getApp() {
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return sApp;
    }

    // The resumed activity of ActivityThread's records, else any live one, else null.
    static Activity getTopActivity() {
        Activity found = null;
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            for (Object record : ((Map<?, ?>) field.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                Field pausedField = record.getClass().getDeclaredField("paused");
                activityField.setAccessible(true);
                pausedField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null && !activity.isFinishing()) {
                    found = activity;
                    if (!pausedField.getBoolean(record)) {
                        return activity;
                    }
                }
            }
        } catch (Exception ignored) {
            // no records to read
        }
        return found;
    }
}
