package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * A floating speed dial: its main button shows and hides the actions added above it; hidden
 * until it has one.
 */
public class SpeedDialLayoutView extends LinearLayout {

    public SpeedDialLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
        addView(button("+", v -> {
            for (int i = 0; i < getChildCount() - 1; i++) {
                getChildAt(i).setVisibility(getChildAt(i).getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        }));
    }

    private TextView button(String text, OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(24, 12, 24, 12);
        tv.setBackgroundResource(R.drawable.estate_dial_bg);
        tv.setTextColor(0xFFFFFFFF);
        tv.setOnClickListener(listener);
        return tv;
    }

    /**
     * Adds an action above the main button, shown while the dial is open.
     */
    public void addAction(String text, OnClickListener listener) {
        View action = button(text, listener);
        action.setVisibility(GONE);
        addView(action, getChildCount() - 1);
        setVisibility(VISIBLE);
    }
}
