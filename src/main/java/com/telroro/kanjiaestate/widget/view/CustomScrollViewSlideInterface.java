package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll position to a slide listener.
 */
public class CustomScrollViewSlideInterface extends ScrollView {

    public interface OnSlideListener {
        void onSlide(int scrollY);
    }

    private OnSlideListener mOnSlideListener;

    public CustomScrollViewSlideInterface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideListener(OnSlideListener listener) {
        mOnSlideListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnSlideListener != null) {
            mOnSlideListener.onSlide(t);
        }
    }
}
