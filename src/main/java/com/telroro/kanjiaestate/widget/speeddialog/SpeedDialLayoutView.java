package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * A floating speed dial: its main button shows and hides the action buttons added above it; hidden
 * until it has one.
 */
public class SpeedDialLayoutView extends LinearLayout {

    private final TextView mMain;

    public SpeedDialLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        mMain = newButton("+");
        mMain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpen(!isOpen());
            }
        });
        addView(mMain);
        setVisibility(GONE);
    }

    private TextView newButton(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(24, 12, 24, 12);
        tv.setBackgroundResource(R.drawable.estate_dial_bg);
        tv.setTextColor(0xFFFFFFFF);
        return tv;
    }

    /**
     * Adds an action above the main button; a click on it closes the dial.
     */
    public void addAction(String text, final OnClickListener listener) {
        TextView action = newButton(text);
        action.setVisibility(isOpen() ? VISIBLE : GONE);
        action.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpen(false);
                listener.onClick(v);
            }
        });
        addView(action, getChildCount() - 1);
        setVisibility(VISIBLE);
    }

    public boolean isOpen() {
        return "×".contentEquals(mMain.getText());
    }

    public void setOpen(boolean open) {
        mMain.setText(open ? "×" : "+");
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
    }
}
