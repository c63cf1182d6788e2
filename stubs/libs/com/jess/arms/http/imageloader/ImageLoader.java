// Stand-in for MVPArms (com.jess.arms): loads an ImageConfig into its ImageView with Glide 4 (the library's arms-imageloader-glide).
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.Preconditions;

public final class ImageLoader {

    /**
     * Calls Glide directly, so the loading cannot be swapped, unlike MVPArms, whose ImageLoader
     * passes the config to the injected BaseImageLoaderStrategy.
     */
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(config, "config");
        Preconditions.checkNotNull(config.imageView, "imageView is required");
        RequestOptions options = new RequestOptions();
        if (config.placeholder != 0) {
            options = options.placeholder(config.placeholder);
        }
        if (config.errorPic != 0) {
            options = options.error(config.errorPic);
        }
        if (config.isCircle) {
            options = options.circleCrop();
        }
        Glide.with(context).load(config.url).apply(options).into(config.imageView);
    }
}
