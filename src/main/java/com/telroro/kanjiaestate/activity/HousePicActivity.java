/*
 * Shows an estate's pictures in a horizontally snapping list with an "n/total" counter, and its
 * video in a full-screen VideoView under the first tab when a video URL is present. All data comes
 * from HouseDetailsPageActivity's extras through extra and list. The tab listener switches between
 * the two views. The complete, error and no-network overlays call back into this activity to
 * replay the video or return to the pictures. The bottom buttons dial the estate's phone or open
 * the leave-phone form.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housedetail.EstatePicAdapter;
import com.telroro.kanjiaestate.housepic.JSTabLayout;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.video.view.view.house.HouseVideoCompleteView;
import com.telroro.kanjiaestate.video.view.view.house.HouseVideoErrorView;
import com.telroro.kanjiaestate.video.view.view.house.HouseVideoNetTipView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;

import java.util.ArrayList;
import java.util.List;

import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivity.extra;

/** 楼盘相册: the estate's pictures and its video, by kind. */
public class HousePicActivity extends BaseActivity implements HouseVideoCompleteView.OnCompleteClickLisener,
        HouseVideoErrorView.OnPlayClickLisener, HouseVideoNetTipView.OnPlayClickLisener {

    /**
     * A boolean extra. It opens the video tab first, and only when a video URL is present.
     */
    public static final String SHOW_VIDEO = "show_video";

    @BindView(R.id.iv_back) ImageView mIvBack;
    @BindView(R.id.tv_index) TextView mTvIndex;
    @BindView(R.id.tv_allphoto) TextView mTvAllphoto;
    @BindView(R.id.tv_desc) TextView mTvDesc;
    @BindView(R.id.tv_discount) TextView tvDiscount;
    @BindView(R.id.tv_tel_phone) TextView tvTelPhone;
    @BindView(R.id.rv_view_pic) RecyclerView rvViewPic;
    @BindView(R.id.my_tab) JSTabLayout myTab;
    @BindView(R.id.cl_full_screen_video_coniner) ConstraintLayout clFullScreenVideoConier;

    private List<String> mPics;
    private String mVideo;
    private VideoView mVideoView;
    private HouseVideoCompleteView mCompleteView;
    private HouseVideoErrorView mErrorView;
    private HouseVideoNetTipView mNetTipView;
    private LinearLayoutManager mLayoutManager;

    @Override
    public int bindLayout() {
        return R.layout.activity_house_pic;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This may be null. extra and list treat a null bundle as empty, so mPics and mVideo are
        // never null.
        Bundle data = getIntent().getExtras();
        mPics = HouseDetailsPageActivity.list(data, HouseDetailsPageActivity.PICS);
        mVideo = extra(data, HouseDetailsPageActivity.VIDEO);
        // The player and its overlays must be wired before showVideo runs at the end of this
        // method.
        initPlayer();
        mTvDesc.setText(extra(data, HouseDetailsPageActivity.PROJECT_NAME));
        tvTelPhone.setVisibility(extra(data, HouseDetailsPageActivity.PHONE).isEmpty() ? View.GONE : View.VISIBLE);

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvViewPic.setLayoutManager(mLayoutManager);
        rvViewPic.setAdapter(new EstatePicAdapter(mPics));
        // Snaps one picture into place per swipe, so the first visible position is the picture
        // being shown.
        new PagerSnapHelper().attachToRecyclerView(rvViewPic);
        rvViewPic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // findFirstVisibleItemPosition returns -1 when nothing is visible, so the result
                // is clamped to 0.
                showIndex(Math.max(mLayoutManager.findFirstVisibleItemPosition(), 0));
            }
        });
        showIndex(0);

        // The video tab is added only when a URL exists, so the picture tab is always the last
        // one.
        if (!mVideo.isEmpty()) {
            myTab.addTab(myTab.newTab().setText(R.string.estate_video));
        }
        myTab.addTab(myTab.newTab().setText(R.string.estate_picture));
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showVideo(!mVideo.isEmpty() && tab.getPosition() == 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab added is already selected, and selecting it again does not fire
        // onTabSelected. For that reason showVideo is also called directly.
        boolean video = !mVideo.isEmpty() && getIntent().getBooleanExtra(SHOW_VIDEO, false);
        myTab.getTabAt(video ? 0 : myTab.getTabCount() - 1).select();
        showVideo(video);
    }

    private void initPlayer() {
        mVideoView = findViewById(R.id.vv_house_video);
        mCompleteView = findViewById(R.id.house_video_complete);
        mErrorView = findViewById(R.id.house_video_error);
        mNetTipView = findViewById(R.id.house_video_net_tip);
        mVideoView.setOnCompletionListener(mp -> mCompleteView.show(true));
        // Returning true marks the error as handled, so VideoView shows its own error overlay
        // instead of a system dialog.
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mErrorView.show(true);
            return true;
        });
        mCompleteView.setOnCompleteClickLisener(this);
        mErrorView.setOnPlayClickLisener(this);
        mNetTipView.setOnPlayClickLisener(this);
    }

    @Override
    public void onReOpen() {
        play();
    }

    @Override
    public void onPlay() {
        play();
    }

    @Override
    public void onBack() {
        showPictures();
    }

    private void showPictures() {
        myTab.getTabAt(myTab.getTabCount() - 1).select();
    }

    /**
     * Hides any overlay left by an earlier completion, error or no-network tip, then restarts the
     * video from its URL.
     */
    private void play() {
        mCompleteView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mNetTipView.setVisibility(View.GONE);
        mVideoView.setVideoURI(Uri.parse(mVideo));
        mVideoView.start();
    }

    private void showIndex(int position) {
        // Position 2 of 5 pictures shows "3/5". With no pictures the counter is empty.
        mTvIndex.setText(mPics.isEmpty() ? "" : (position + 1) + "/" + mPics.size());
    }

    /**
     * Showing the video plays it only when a connection is reported and otherwise shows the
     * network tip. Hiding it stops playback.
     */
    private void showVideo(boolean show) {
        clFullScreenVideoConier.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && NetWorkUtil.isConnectedByState(this)) {
            play();
        } else if (show) {
            mNetTipView.show(true);
        } else {
            mVideoView.stopPlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video when the screen leaves the foreground. It is not resumed here.
        mVideoView.pause();
    }

    @OnClick({R.id.iv_back, R.id.tv_allphoto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                // Opens the full viewer at the picture currently visible, with a copy of the list
                // and the description shown here.
                startActivity(new Intent(this, ShowUserCommentPhotoActivity.class)
                        .putStringArrayListExtra("photoUrls", new ArrayList<>(mPics))
                        .putExtra("currentPhotoIndex", Math.max(mLayoutManager.findFirstVisibleItemPosition(), 0))
                        .putExtra("photo_introduce", mTvDesc.getText().toString()));
                break;
        }
    }

    @OnClick({R.id.tv_discount, R.id.tv_tel_phone})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_tel_phone) {
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + extra(getIntent().getExtras(), HouseDetailsPageActivity.PHONE))));
        } else {
            // The discount button is the only other view bound to this handler; it opens the
            // leave-phone flow for this estate's project id.
            LeavePhoneNumBottomBar.leavePhone(this, extra(getIntent().getExtras(), HouseDetailsPageActivity.PROJECT));
        }
    }
}
