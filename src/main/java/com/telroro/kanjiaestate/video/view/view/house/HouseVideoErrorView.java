/*
 * Shows the overlay for when playback fails. It inflates its own layout into this FrameLayout,
 * binds a back button, and routes taps on the back button and on tv_play to one listener. show
 * takes the screen mode and hides the back button in the small player before making the overlay
 * visible. With no listener set, both taps are dropped.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;

/**
 * 功能描述：楼盘视频播放错误视图
 */
public class HouseVideoErrorView extends FrameLayout {
    private OnPlayClickLisener onPlayClickLisener;
    @BindView(R.id.iv_back)
    View ivBack;

    /**
     * A view built in code gets no inflate callback from the framework, so this calls
     * onFinishInflate directly. The XML constructors rely on the framework to make that call.
     */
    public HouseVideoErrorView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout is attached under this view and must be in place before ButterKnife.bind,
        // which throws if iv_back or tv_play cannot be found.
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_error, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * For example, show(true) sets iv_back to VISIBLE and then shows the whole overlay.
     * show(false) sets it to GONE first.
     */
    public void show(boolean isFullScreen) {
        if (isFullScreen) {
            changToFullScreen();
        } else {
            changeToTinyScreen();
        }
        setVisibility(VISIBLE);
    }

    public void changToFullScreen() {
        ivBack.setVisibility(VISIBLE);
    }

    public void changeToTinyScreen() {
        ivBack.setVisibility(GONE);
    }

    /**
     * tv_play has no field in this class. It is reached only through this click binding.
     */
    @OnClick(R.id.tv_play)
    public void onPlay(View view) {
        // Null-checked so that taps made before setOnPlayClickLisener is called are ignored.
        if (onPlayClickLisener != null) {
            onPlayClickLisener.onPlay();
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        if (onPlayClickLisener != null) {
            onPlayClickLisener.onBack();
        }
    }

    /**
     * A later call replaces the previous listener, and passing null turns the forwarding off.
     */
    public void setOnPlayClickLisener(OnPlayClickLisener onPlayClickLisener) {
        this.onPlayClickLisener = onPlayClickLisener;
    }

    public interface OnPlayClickLisener {
        void onPlay();

        void onBack();
    }
}
