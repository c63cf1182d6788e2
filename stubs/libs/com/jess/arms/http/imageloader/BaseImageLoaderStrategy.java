// Stand-in for MVPArms (com.jess.arms): the image library behind ImageLoader.
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy {

    void loadImage(Context context, ImageConfig config);
}
