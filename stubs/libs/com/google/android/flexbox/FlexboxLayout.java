// Stand-in for FlexboxLayout: wraps its children into rows left to right (flex-wrap: wrap), with the FlowLayout stand-in's layout.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

public class FlexboxLayout extends FlowLayout {

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
