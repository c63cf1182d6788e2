package com.telroro.kanjiaestate.housepic;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/** The kind tabs of the estate pictures. */
public class JSTabLayout extends TabLayout {

    public JSTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
