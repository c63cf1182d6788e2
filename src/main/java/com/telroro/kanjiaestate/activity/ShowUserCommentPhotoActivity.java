/*
 * Full-screen, swipeable viewer for a list of comment photos with a caption and a "current/total"
 * counter. handleIntent copies the URLs, caption and starting index out of the launch intent.
 * initVariables wraps the same URL list in the pager adapter rather than a copy. initViews fills
 * the counter and caption, attaches the adapter and listener, and jumps to the starting page.
 * Tapping a photo or the back icon closes the activity.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowUserCommentPhotoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewPager;
    @BindView(R.id.tv_allphoto)
    TextView tvAllPhoto;
    @BindView(R.id.tv_pic_introduce)
    TextView tvPicIntroduce;

    /**
     * Shared by reference with showPhotoPagerAdapter, so the pager pages over exactly what
     * handleIntent added here.
     */
    private List<String> photoUrls = new ArrayList<>();
    private ShowPhotoPagerAdapter showPhotoPagerAdapter;
    /**
     * Zero-based page index; the counter shows it one-based.
     */
    private int currentPhotoIndex = 0;
    private String mPhotoIntroduce = "";

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            photoUrls.addAll(intent.getStringArrayListExtra("photoUrls"));
            mPhotoIntroduce = intent.getStringExtra("photo_introduce");
            // Falls back to the first photo when the extra is absent.
            currentPhotoIndex = intent.getIntExtra("currentPhotoIndex", 0);
        }
    }

    @Override
    public void initVariables() {
        showPhotoPagerAdapter = new ShowPhotoPagerAdapter(photoUrls, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvAllPhoto.setVisibility(View.GONE);

        // With zero or one photo a counter carries no information, so it is hidden.
        if(photoUrls.size() <= 1){
            tv_index.setVisibility(View.GONE);
        }else{
            tv_index.setVisibility(View.VISIBLE);
        }

        // Example: starting index 2 with 5 URLs shows "3/5".
        tv_index.setText((currentPhotoIndex + 1) + "/" + photoUrls.size());

        tvPicIntroduce.setText(mPhotoIntroduce);

        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(showPhotoPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Refreshes the counter on every scroll-state change from the pager's current
                // item, so it tracks the page the swipe lands on.
                if (viewPager != null) {
                    tv_index.setText((viewPager.getCurrentItem() + 1) + "/" + photoUrls.size());
                }
            }
        });
        // The counter was already set for this index above, so this only moves the pager to the
        // starting page.
        viewPager.setCurrentItem(currentPhotoIndex);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_show_user_comment_photo;
    }

    /**
     * 轮播图适配
     */
    private class ShowPhotoPagerAdapter extends PagerAdapter implements PhotoViewAttacher.OnViewTapListener {

        private List<String> imageUrls;
        private Context context;

        public ShowPhotoPagerAdapter(List<String> imageUrls, Context context) {
            this.imageUrls = imageUrls;
            this.context = context;
        }


        @Override
        public int getCount() {
            // A null list yields an empty pager instead of throwing.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check
            // matches a page to its key.
            return view == ((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page gets a freshly inflated layout whose progress bar stays visible until the
            // image arrives.
            ViewGroup itemView = (ViewGroup) View.inflate(context, R.layout.vp_view_item_show_photo, null);
            final PhotoView photoView = itemView.findViewById(R.id.photo);
            final ProgressBar pbLoading = itemView.findViewById(R.id.pb_loading);
            // Loads a URL resized for this PhotoView, keeping every cached variant on disk and
            // using the same drawable as placeholder and error image. On success the bar is hidden
            // and the drawable set.
            Glide.with(context)
                    .load(ImageUtils.getResizeUrl(photoView, imageUrls.get(position)))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.details_accountbitmap_big)
                            .error(R.drawable.details_accountbitmap_big)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    pbLoading.setVisibility(View.GONE);
                    photoView.setImageDrawable(resource);
                }
            });
            // A single tap on any photo goes to onViewTap and closes the viewer.
            photoView.setOnViewTapListener(this);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added and returned as the key.
            container.removeView(((View) object));
        }

        @Override
        public void onViewTap(View view, float x, float y) {
            // The context is the activity passed in initVariables, so a tap finishes this screen.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

}
