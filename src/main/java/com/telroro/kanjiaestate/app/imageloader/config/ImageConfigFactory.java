/*
 * Builds the image loader settings for a consultant avatar: the given URL goes into the given view
 * cropped to a circle, with the default avatar shown while loading and on error.
 */
package com.telroro.kanjiaestate.app.imageloader.config;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;
import com.telroro.kanjiaestate.R;

/** The app's image load settings, one per kind of picture. */
public class ImageConfigFactory {

    public static ImageConfig makeConfigForConsultantCircleAvatar(String url, ImageView imageView) {
        return ImageConfig.builder()
                .url(url)
                .imageView(imageView)
                .placeholder(R.drawable.ic_consultant_avatar_default)
                .errorPic(R.drawable.ic_consultant_avatar_default)
                .isCircle(true)
                .build();
    }
}
