// Stand-in for hongyang's TagFlowLayout: a FlowLayout of tags from a TagAdapter; a click toggles a tag's selection.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private final Set<Integer> mSelected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            addView(tag);
            // Selection here has no maximum count and calls no listener, both of which the library
            // offers.
            tag.setOnClickListener(v -> {
                boolean selected = !mSelected.remove(position);
                if (selected) {
                    mSelected.add(position);
                }
                tag.setSelected(selected);
            });
        }
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }
}
