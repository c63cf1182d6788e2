/*
 * Shows the overlay for when video playback has finished. It inflates its layout into this
 * FrameLayout, binds a back button and a replay text, and passes their clicks to a single
 * listener. A caller passes the current screen mode to show, which shows the back button in full
 * screen and hides it in the small player, then makes the overlay visible. Clicks have no effect
 * until setOnCompleteClickLisener supplies a listener.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;

/**
 * 功能描述：楼盘视频播放完成视图
 */
public class HouseVideoCompleteView extends FrameLayout {

    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.tv_reop)
    TextView tvReOpen;
    private OnCompleteClickLisener onCompleteClickLisener;

    /**
     * The framework calls onFinishInflate only for views inflated from XML. A view built in code
     * gets no such callback, so this constructor calls it itself to inflate the layout and bind
     * the children.
     */
    public HouseVideoCompleteView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with this view as the root attaches the layout's children to it, so the bind
        // that follows can find iv_back and tv_reop beneath it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_complete, this);
        // This must run after the inflate. The binding looks up required ids and throws if either
        // one is absent.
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
     * Sets the back button for the mode before showing the overlay. For example, show(false) makes
     * iv_back GONE, so it takes no layout space.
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

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        // Null-checked because a tap can come before any listener is set, and such a tap is
        // ignored.
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onBack();
        }
    }

    @OnClick(R.id.tv_reop)
    public void onReOpen(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onReOpen();
        }
    }


    public void setOnCompleteClickLisener(OnCompleteClickLisener onCompleteClickLisener) {
        this.onCompleteClickLisener = onCompleteClickLisener;
    }

    public interface OnCompleteClickLisener {
        void onReOpen();

        void onBack();
    }
}
