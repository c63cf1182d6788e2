/*
 * Shows the overlay that reminds the user about the network before playback. It inflates its
 * layout into this FrameLayout, binds a back button, and sends taps on the back button and on
 * tv_play to one listener. show sets the back button for the screen mode and then makes the
 * overlay visible. Until a listener is set, the taps do nothing.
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
 * 功能描述：楼盘视频网络播放提醒视图
 */
public class HouseVideoNetTipView extends FrameLayout {
    private OnPlayClickLisener onPlayClickLisener;
    @BindView(R.id.iv_back)
    View ivBack;

    /**
     * A view made in code gets no framework inflate callback, so onFinishInflate is called here.
     * For XML inflation the framework makes that call itself.
     */
    public HouseVideoNetTipView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoNetTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoNetTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are attached under this view before binding, and the binding throws if iv_back
        // or tv_play is missing from the layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_net_tip, this);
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
     * For example, show(false) makes iv_back GONE before the overlay becomes visible, so the small
     * player has no back button.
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
     * This handler is bound only to tv_play's click, since the class keeps no field for that view.
     */
    @OnClick(R.id.tv_play)
    public void onPlay(View view) {
        // Null-checked so that taps made before a listener is supplied are silently dropped.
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
     * Replaces any earlier listener, and passing null stops the forwarding.
     */
    public void setOnPlayClickLisener(OnPlayClickLisener onPlayClickLisener) {
        this.onPlayClickLisener = onPlayClickLisener;
    }

    public interface OnPlayClickLisener {
        void onPlay();

        void onBack();
    }
}
