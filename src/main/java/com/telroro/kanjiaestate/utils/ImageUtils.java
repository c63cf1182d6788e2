package com.telroro.kanjiaestate.utils;

import android.view.View;

/**
 * Image addresses sized for the view that shows them.
 */
public class ImageUtils {

    /**
     * A web address gets the resize parameter for the view's width (the screen's while the view
     * is not laid out yet); a local path or null is returned as it is.
     */
    public static String getResizeUrl(View view, String url) {
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_" + width;
    }
}
