/*
 * A ViewPager that pages through views the caller already built and keeps a row of dots in the
 * given layout in step with the current page. setPages installs an adapter that uses each view as
 * its own page key. It rebuilds one dot per page and hides the row when there are fewer than two
 * pages. It then swaps in a single page listener that lights the dot of the selected page.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telroro.kanjiaestate.R;

import java.util.List;

/** A pager of given views with a row of dots marking the page shown. */
public class CustomViewpagerBanner extends ViewPager {

    public CustomViewpagerBanner(Context context) {
        super(context);
    }

    public CustomViewpagerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPages(final List<View> pages, final LinearLayout pointBg) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page key is the view itself, so identity is the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each given view must have no parent yet, or addView throws; destroyItem takes
                // pages off again so they can be added back later.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Clearing first lets setPages be called again without leaving dots from an earlier list.
        pointBg.removeAllViews();
        int margin = getResources().getDimensionPixelSize(R.dimen.center_point_margin);
        for (int i = 0; i < pages.size(); i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            pointBg.addView(point, params);
        }
        // With 0 or 1 page there is nothing to mark, so the row is hidden.
        pointBg.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        // Drops earlier listeners so repeated setPages calls do not stack dot updaters.
        clearOnPageChangeListeners();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(pointBg, position);
            }
        });
        // Lights the first dot at once rather than waiting for a page change.
        selectPoint(pointBg, 0);
    }

    /**
     * Shows the selected image only on the dot at position; a position outside the row leaves
     * every dot plain.
     */
    private static void selectPoint(LinearLayout pointBg, int position) {
        for (int i = 0; i < pointBg.getChildCount(); i++) {
            ((ImageView) pointBg.getChildAt(i)).setImageResource(
                    i == position ? R.drawable.shape_center_point_selected : R.drawable.shape_center_point);
        }
    }
}
