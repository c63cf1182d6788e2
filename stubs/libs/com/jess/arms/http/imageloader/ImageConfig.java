// Stand-in for MVPArms (com.jess.arms): what to load into which ImageView.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {

    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;
    protected boolean isCircle;

    /**
     * This stub puts the builder on ImageConfig itself; in MVPArms the Glide module's
     * ImageConfigImpl supplies it.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final ImageConfig mConfig = new ImageConfig();

        public Builder url(String url) {
            mConfig.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            mConfig.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            mConfig.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            mConfig.errorPic = errorPic;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            mConfig.isCircle = isCircle;
            return this;
        }

        public ImageConfig build() {
            return mConfig;
        }
    }
}
