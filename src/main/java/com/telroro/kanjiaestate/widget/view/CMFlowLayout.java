package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

/** A layout of chips in wrapped rows. */
public class CMFlowLayout extends FlowLayout {

    public CMFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
