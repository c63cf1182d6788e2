/*
 * An overlay shown when a video ends, with back, replay and next actions. Showing it also starts a
 * four-second countdown that calls onNext(true) if the user does nothing. Each button notifies the
 * listener and then cancels the countdown. show and hide toggle visibility and the status bar of
 * the host activity, and detaching the view cancels any running countdown.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.telroro.kanjiaestate.R;

public class VideoCompleteView extends FrameLayout {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_reop)
    TextView tvReOpen;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_next_tip)
    TextView tvNextTip;

    /**
     * Optional; while it is null, button clicks only cancel the countdown and the countdown's end
     * does nothing.
     */
    private OnCompleteClickLisener onCompleteClickLisener;
    /**
     * At most one timer is live, because countDownNext cancels the old one before replacing it.
     */
    CountDownTimer countDownTimer;


    public VideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this code-path constructor inflates on its own. The XML constructors rely on the
     * framework calling onFinishInflate after inflation.
     */
    public VideoCompleteView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children must be inflated before binding, or the required-view lookups fail.
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_complete, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, onFinish could still call onNext(true) after the view has left the window.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
        // Every call restarts the countdown from four seconds.
        countDownNext();
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        // The status bar is left alone if no activity can be resolved from the context or the
        // activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            BarUtils.setStatusBarVisibility(activity, true);
        }
    }

    /**
     * hide does not touch the countdown; a running timer still reaches onFinish.
     */
    public void hide() {
        setVisibility(View.GONE);
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null && !activity.isFinishing()) {
            BarUtils.setStatusBarVisibility(activity, false);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onBack();
        }

        // The listener is notified first, and cancelling afterwards keeps an automatic
        // onNext(true) from following the user's choice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.tv_reop)
    public void onReOpen(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onReOpen();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @OnClick(R.id.tv_next)
    public void onNext(View view) {
        if (onCompleteClickLisener != null) {
            // false marks a manual choice; onFinish passes true.
            onCompleteClickLisener.onNext(false);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void countDownNext() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Counts down 4000 ms in 1000 ms ticks.
        countDownTimer = new CountDownTimer(4000, 1000) {

            long seconds;
            boolean isFirst = true;
            boolean isCount4000 = true;

            @Override
            public void onTick(long millisUntilFinished) {

                // The first tick sets the offset. A first value of exactly 4000 subtracts one, so
                // 4000 shows 3. A first value just under 4000 does not, so 3995 shows 3, then 2990
                // shows 2, 1990 shows 1, and 990 gives 0.
                if (isFirst) {
                    isFirst = false;
                    if (millisUntilFinished == 4000) {
                        isCount4000 = true;
                    } else {
                        isCount4000 = false;
                    }
                }

                if (isCount4000) {
                    seconds = millisUntilFinished / 1000 - 1;
                } else {
                    seconds = millisUntilFinished / 1000;
                }

                // Zero is never shown; the last shown value stays until onFinish hides the tip.
                if (seconds == 0) {
                    return;
                }

                tvNextTip.setText(String.format("%s秒后将自动播放下一个视频...", seconds));
                tvNextTip.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFinish() {
                // The tip is hidden before the automatic advance is reported.
                tvNextTip.setVisibility(View.INVISIBLE);
                if (onCompleteClickLisener != null) {
                    onCompleteClickLisener.onNext(true);
                }
            }
        };

        countDownTimer.start();

    }

    public void setOnCompleteClickLisener(OnCompleteClickLisener onCompleteClickLisener) {
        this.onCompleteClickLisener = onCompleteClickLisener;
    }

    /**
     * Callbacks for the overlay's three outcomes; isAuto tells a countdown advance from a tap on
     * next.
     */
    public interface OnCompleteClickLisener {
        void onBack();

        void onReOpen();

        void onNext(boolean isAuto);
    }

}
