/*
 * A row of five square star images built in code. Each image's tap sets the rate to its position
 * and reports it. setRate only redraws the images, so the listener hears taps but not calls from
 * code.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telroro.kanjiaestate.R;

/** Five stars in a row; a tap on the n-th star sets the rate to n and tells the listener. */
public class StarRatingView extends LinearLayout {

    public interface OnRateChangeListener {
        void onRateChange(int rate);
    }

    private static final int[] STAR_IDS = {R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5};
    private OnRateChangeListener mListener;

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 28 dp in pixels: at density 3.0 that is 84 px, with a 21 px gap after each star.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_IDS.length; i++) {
            // Stars count from 1, so the third star's tap gives rate 3.
            final int rate = i + 1;
            ImageView star = new ImageView(context);
            star.setId(STAR_IDS[i]);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = size / 4;
            addView(star, lp);
            star.setOnClickListener(v -> {
                setRate(rate);
                if (mListener != null) {
                    mListener.onRateChange(rate);
                }
            });
        }
        // Starts with every star off.
        setRate(0);
    }

    /**
     * Stars with an index below rate are on: rate 3 lights the first three. 0 or less turns all
     * off, and 5 or more lights all.
     */
    public void setRate(int rate) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rate ? R.drawable.star_on : R.drawable.star_off);
        }
    }

    public void setOnRateChangeListener(OnRateChangeListener listener) {
        mListener = listener;
    }
}
