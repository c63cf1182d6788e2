/*
 * Wraps one private SharedPreferences file. put stores Integer, Boolean, Float and Long with their
 * typed setters and everything else as a string. get must be given a default of the same type the
 * key was stored as. remove deletes a key.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value settings in one SharedPreferences file; the type of the default picks the getter. */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    public static final String CITY_ID = "city_id";
    public static final String CHNNEL_ID = "channel_id";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types become strings: after put with 1.5d, get with a String default returns
            // 1.5 as text. A null value removes the key, since SharedPreferences treats a null
            // string that way.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk in the background; the in-memory value is visible at once.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or String default reads a string, and any other default type fails this cast;
        // reading a key stored as another type throws ClassCastException.
        return sp.getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
