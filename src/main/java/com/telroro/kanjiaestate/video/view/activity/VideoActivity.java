/*
 * Hosts the video list screen and runs an idle timer that tells the list fragment when the user
 * starts or stops touching. A touch-down cancels any pending idle message and posts USER_TOUCH at
 * once. A touch-up, or the activity resuming, re-arms NO_USER_TOUCH to fire IMMERSE_TIME later.
 * Pausing removes both kinds of message. The fragment is loaded only when the launching intent
 * carries BUNDLE_VIDEO_ENTRANCE with the value ENTRANCE_VIDEO_LIST; otherwise no fragment is
 * loaded and the handler drops every message.
 */
package com.telroro.kanjiaestate.video.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;
import com.jess.arms.di.component.AppComponent;

public class VideoActivity extends AppSupportActivity {

    public static final String BUNDLE_VIDEO_ENTRANCE = "bundle_video_entrance";

    // 视频列表
    public static final int ENTRANCE_VIDEO_LIST = 1;


    /**
     * Delay in milliseconds from the last touch-up or resume until NO_USER_TOUCH is delivered.
     */
    public static final long IMMERSE_TIME = 3500;
    /**
     * The two message codes only need to differ from each other, because mHandler switches on
     * them.
     */
    private static final int USER_TOUCH = 1111;

    private static final int NO_USER_TOUCH = 2222;
    VideoListFragment videoListFragment;

    /**
     * Both messages do nothing while videoListFragment is null. initData assigns it, whether it
     * creates the fragment or finds an existing one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored.
            switch (msg.what) {
                case USER_TOUCH:
                    if (videoListFragment != null) {
                        videoListFragment.showUserTouch();
                    }
                    break;
                case NO_USER_TOUCH:
                    if (videoListFragment != null) {
                        videoListFragment.showUserNoTouch();
                    }
                    break;
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Keeps the display from timing out while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The returned layout must contain fl_container, because initData loads the fragment into
        // it.
        return R.layout.activity_video_root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no extra, no fragment is loaded and videoListFragment stays null.
        if (intent != null && intent.hasExtra(BUNDLE_VIDEO_ENTRANCE)) {
            int entrance = intent.getIntExtra(BUNDLE_VIDEO_ENTRANCE, ENTRANCE_VIDEO_LIST);

            switch (entrance) {
                case ENTRANCE_VIDEO_LIST:
                    // Reuses a fragment that is already attached, such as one restored after
                    // recreation, rather than adding a second copy.
                    videoListFragment = findFragment(VideoListFragment.class);
                    if (videoListFragment == null) {
                        videoListFragment = VideoListFragment.newInstance();
                        loadRootFragment(R.id.fl_container, videoListFragment);
                    }

                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing both codes means no touch callback reaches the fragment while paused; onResume
        // re-arms only NO_USER_TOUCH.
        mHandler.removeMessages(NO_USER_TOUCH);
        mHandler.removeMessages(USER_TOUCH);
    }

    @Override
    protected void onResume() {
        super.onResume();
        restTime();
    }

    /**
     * 重置计时器
     */
    public void restTime() {
        // This keeps at most one NO_USER_TOUCH pending, and each call pushes the deadline to now
        // plus 3500 ms. For example, touch-ups at t=0 and t=2000 give one delivery at t=5500.
        if (mHandler.hasMessages(NO_USER_TOUCH)) {
            mHandler.removeMessages(NO_USER_TOUCH);
        }

        mHandler.sendMessageDelayed(mHandler.obtainMessage(NO_USER_TOUCH), IMMERSE_TIME);
    }


    /**
     * 处理触摸
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() is compared unmasked, so pointer actions from extra fingers match none of
        // these cases.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The pending idle message is dropped so the fragment cannot switch to its
                // no-touch state while a finger is down. USER_TOUCH still goes through the queue,
                // so it arrives after this dispatch returns.
                mHandler.removeMessages(NO_USER_TOUCH);
                mHandler.sendMessage(mHandler.obtainMessage(USER_TOUCH));
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                restTime();
                break;
        }
        // The event is always passed on; the timer only observes touches.
        return super.dispatchTouchEvent(ev);
    }

}
