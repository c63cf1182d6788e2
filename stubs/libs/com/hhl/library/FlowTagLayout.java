// Stand-in for FlowTagLayout: shows one tag per adapter item in wrapped rows, with the FlowLayout stand-in's layout.
package com.hhl.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.zhy.view.flowlayout.FlowLayout;

public class FlowTagLayout extends FlowLayout {

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
