/*
 * Adds a resize-to-width parameter to web image addresses, using the view's width or, before
 * layout, the screen width.
 */
package com.telroro.kanjiaestate.utils;

import android.view.View;

/** Image addresses sized for the view that shows them. */
public class ImageUtils {

    public static String getResizeUrl(View view, String url) {
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        // Example: a.jpg?v=1 at width 720 becomes a.jpg?v=1&x-oss-process=image/resize,w_720.
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_" + width;
    }
}
