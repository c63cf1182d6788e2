/*
 * Serves a ViewPager pages that are already built views: a view is added to the pager when its
 * page is needed and removed when it is not, and each page's key object is the view itself.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Pages made of the given views, with their titles if any. */
public class EstateViewPagerAdapter extends PagerAdapter {

    private final List<? extends View> mPages;
    private final CharSequence[] mTitles;

    public EstateViewPagerAdapter(List<? extends View> pages, CharSequence... titles) {
        mPages = pages;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are optional and may be fewer than pages: with 3 pages and 2 titles, page 2 has
        // no title.
        return position < mTitles.length ? mTitles[position] : null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the very view it adds.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so a page view must not already sit in another
        // container.
        container.addView(mPages.get(position));
        return mPages.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
