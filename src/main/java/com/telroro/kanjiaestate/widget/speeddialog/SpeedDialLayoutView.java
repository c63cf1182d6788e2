package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The estate page's floating speed dial of chat entries; the app has no chat, so it stays hidden. */
public class SpeedDialLayoutView extends LinearLayout {

    public SpeedDialLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
