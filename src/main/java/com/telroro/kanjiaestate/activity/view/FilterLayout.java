package com.telroro.kanjiaestate.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The map page's panel listing the houses of the search; the filter button opens and closes it. */
public class FilterLayout extends LinearLayout {

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
