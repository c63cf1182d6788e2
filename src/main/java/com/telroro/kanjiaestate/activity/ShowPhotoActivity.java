/*
 * Shows one image full screen. The URL from the launching intent's "photoUrl" extra goes through
 * ImageUtils.getResizeUrl with the PhotoView, and Glide loads the result with full disk caching.
 * The image is placed on the PhotoView, with a progress bar showing until the load ends. A tap on
 * the photo or on the back icon closes the activity.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.utils.ImageUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowPhotoActivity extends BaseActivity implements PhotoViewAttacher.OnViewTapListener {

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.photo)
    PhotoView photo;
    @BindView(R.id.iv_back_show_photo_icon)
    ImageView ivBackShowPhotoIcon;

    private String photoUrl;

    @Override
    public int bindLayout() {
        return R.layout.activity_show_photo;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // savedInstanceState is ignored; a recreated activity reads the URL from its intent and
        // loads again.
        initData();

    }

    /**
     * When the intent lacks the extra, photoUrl stays null and the loader shows the error image.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            photoUrl = intent.getStringExtra("photoUrl");
        }

        // The image goes to a SimpleTarget, not straight into photo, so photo only gets the
        // drawable set in onResourceReady or, on failure, the error image.
        Glide.with(this).load(ImageUtils.getResizeUrl(photo,photoUrl)).
                apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.details_accountbitmap_big)
                   .error(R.drawable.details_accountbitmap_big))
                .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The spinner is hidden in both callbacks, so it stops whichever way the load
                // ends.
                pbLoading.setVisibility(View.GONE);
                photo.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                pbLoading.setVisibility(View.GONE);
                photo.setImageDrawable(errorDrawable);
            }
        });

        // Registered after the load starts; taps on the image then reach onViewTap.
        photo.setOnViewTapListener(this);
    }

    @OnClick(R.id.iv_back_show_photo_icon)
    public void onClick() {
        finish();
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        // Tap coordinates are unused; any tap on the photo closes the activity, the same as the
        // back icon.
        finish();
    }
}
