/*
 * Pages through a fixed list of ready-made views, attaching a view to the container when the pager
 * asks for its position and detaching it when the pager drops it. Each view is its own page key,
 * so isViewFromObject is an identity check.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A pager of views made beforehand (pictures, house cards). */
public class ViewPagerAdapter extends PagerAdapter {

    private final List<? extends View> mViews;

    public ViewPagerAdapter(List<? extends View> views) {
        // The list is kept by reference, so the page count follows its current size.
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // addView fails if the view still has a parent, so a view must be removed through
        // destroyItem before it is shown again.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
