/*
 * Wraps the like button and shows a "+1" above it each time startAnim is called.
 */
package com.telroro.kanjiaestate.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/** Holds the like button; a like plays a "+1" that rises and fades above it. */
public class ThumbsUpLayout extends FrameLayout {

    public ThumbsUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim() {
        TextView plus = new TextView(getContext());
        plus.setText("+1");
        plus.setTextColor(getResources().getColor(R.color.colorKanJia));
        addView(plus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Each call adds its own text, so quick taps overlap; it rises by the layout's height (0
        // before layout, so it only fades), fades over 600 ms, and is removed at the end.
        plus.animate().translationY(-getHeight()).alpha(0).setDuration(600).withEndAction(() -> removeView(plus));
    }
}
