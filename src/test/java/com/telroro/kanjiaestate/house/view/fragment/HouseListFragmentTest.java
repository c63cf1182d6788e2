package com.telroro.kanjiaestate.house.view.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telroro.kanjiaestate.*;
import com.telroro.kanjiaestate.activity.*;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HouseListFragmentTest extends HouseTestBase {

    private HouseActivity mActivity;
    private HouseListFragment mPage;
    private RecyclerView.Adapter mRows;

    @Before
    public void open() {
        mActivity = Robolectric.buildActivity(HouseActivity.class, new Intent()
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST)
                .putExtra(HouseActivity.IS_SKIP_HOUSE_LIST_PROTOCOL, true)).setup().get();
        mPage = (HouseListFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        mRows = mPage.mHouseListView.getAdapter();
        await(() -> mRows.getItemCount() > 0 && mPage.mFilterMenu.getChildCount() == 5);
    }

    @Test
    public void pagesFiltersAndOpensSearchAndMap() {
        assertTrue(texts(mPage.mRootLayout).contains("万科翡翠公园"));
        assertEquals(10, mRows.getItemCount());
        mPage.refresh.autoLoadMore();
        await(() -> mRows.getItemCount() == 12);
        assertFalse(mPage.refresh.autoLoadMore());

        // 朝阳, dearest first
        choose(mPage.mFilterMenu.getChildAt(0), 1);
        await(() -> mRows.getItemCount() == 4);
        choose(mPage.mFilterMenu.getChildAt(4), 2);
        await(() -> texts(mPage.mHouseListView).startsWith("保利首开天誉"));
        // brand 万科, then off again
        click(mPage.mBrandView.getChildAt(0));
        await(() -> mRows.getItemCount() == 1);
        click(mPage.mBrandView.getChildAt(0));
        await(() -> mRows.getItemCount() == 4);

        click(mPage.mSeekView);
        assertEquals(HomeSeekActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        click(mActivity.findViewById(R.id.tv_map_find_house));
        Intent map = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MapFindHouseActivity.class.getName(), map.getComponent().getClassName());
        assertTrue(map.getStringExtra("house_request").contains("\"area\":\"1\""));
        click(mPage.ivBack);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void emptyResultAndNoNetRetry() {
        // 丰台 has no house of 600万 and more
        choose(mPage.mFilterMenu.getChildAt(0), 3);
        choose(mPage.mFilterMenu.getChildAt(1), 3);
        await(() -> mPage.emptyView.getVisibility() == View.VISIBLE);

        Constants.host = "http://127.0.0.1:1/";
        mPage.refresh.autoRefresh();
        await(() -> mPage.mNoNetLayout.getVisibility() == View.VISIBLE);
        Constants.host = mBackend.url();
        click(mPage.mReloadButton);
        await(() -> mPage.mNoNetLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, mPage.emptyView.getVisibility());
    }
}
