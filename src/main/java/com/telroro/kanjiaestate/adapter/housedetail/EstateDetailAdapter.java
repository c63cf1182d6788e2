/*
 * Serves a ViewPager one fragment per position, straight from the list it was given; the list is
 * held by reference, so its current size is read each time.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/** The pages of a ViewPager, one fragment each, in list order. */
public class EstateDetailAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public EstateDetailAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Left empty, so the base class does not detach a page's fragment when it scrolls out of
     * range; fragments once created stay attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
