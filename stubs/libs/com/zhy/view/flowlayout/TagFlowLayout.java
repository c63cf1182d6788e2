// Stand-in for hongyang's TagFlowLayout: a FlowLayout of tags from a TagAdapter, selectable up to a maximum count.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelected = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        reloadTags();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    // -1: no limit.
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    void reloadTags() {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            final View tag = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            addView(tag);
            if (mTagAdapter.getPreCheckedList().contains(i)) {
                select(position, tag, true);
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClicked(tag, position);
                }
            });
        }
    }

    private void select(int position, View tag, boolean selected) {
        tag.setSelected(selected);
        if (selected) {
            mSelected.add(position);
            mTagAdapter.onSelected(position, tag);
        } else {
            mSelected.remove(position);
            mTagAdapter.unSelected(position, tag);
        }
    }

    private void onTagClicked(View tag, int position) {
        if (mSelected.contains(position)) {
            select(position, tag, false);
        } else if (mSelectedMax == 1 && mSelected.size() == 1) {
            // a single choice moves to the new tag
            int old = mSelected.iterator().next();
            select(old, getChildAt(old), false);
            select(position, tag, true);
        } else if (mSelectedMax < 0 || mSelected.size() < mSelectedMax) {
            select(position, tag, true);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(getSelectedList());
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tag, position, this);
        }
    }
}
