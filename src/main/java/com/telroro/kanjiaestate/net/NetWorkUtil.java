/*
 * Reports whether the active network is connected. Returns false when the connectivity service or
 * an active network is missing.
 */
package com.telroro.kanjiaestate.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {

    public static boolean isConnectedByState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo returns null when no network is active.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
