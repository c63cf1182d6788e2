/*
 * A plain ScrollView subclass that adds nothing; it only passes the context and XML attributes on.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The estate page's scroll view. */
public class CustomScrollViewSlideInterface extends ScrollView {

    public CustomScrollViewSlideInterface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
