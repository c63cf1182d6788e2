package com.telroro.kanjiaestate.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/** The get-code countdown: the view shows the seconds left and stays disabled until it ends. */
public class TimeCount extends CountDownTimer {

    private final TextView mView;

    public TimeCount(int seconds, TextView view) {
        super(seconds * 1000L, 1000);
        mView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setEnabled(false);
        mView.setText(mView.getContext().getString(R.string.time_count_left, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        mView.setEnabled(true);
        mView.setText(R.string.time_count_again);
    }
}
