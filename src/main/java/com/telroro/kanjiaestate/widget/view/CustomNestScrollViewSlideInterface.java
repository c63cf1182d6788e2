package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/** The scrolling body of the market data pages. */
public class CustomNestScrollViewSlideInterface extends NestedScrollView {

    public CustomNestScrollViewSlideInterface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
