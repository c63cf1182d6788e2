package com.telroro.kanjiaestate.house.view.fragment;

import static com.telroro.kanjiaestate.HouseTests.await;
import static com.telroro.kanjiaestate.HouseTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HouseListFragmentTest {

    private Backend mBackend;
    private HouseActivity mActivity;
    private HouseListFragment mFragment;
    private RecyclerView.Adapter mAdapter;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.startForApp();
        mActivity = Robolectric.buildActivity(HouseActivity.class, new Intent()
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST)
                .putExtra(HouseActivity.IS_SKIP_HOUSE_LIST_PROTOCOL, true)).setup().get();
        mFragment = (HouseListFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        mAdapter = mFragment.mHouseListView.getAdapter();
        await(() -> mAdapter.getItemCount() > 0 && mFragment.mFilterMenu.getChildCount() == 5);
    }

    @After
    public void tearDown() {
        // lets ButterKnife's click debouncing (one flag for all views) re-enable clicks
        shadowOf(Looper.getMainLooper()).idle();
        mBackend.stop();
    }

    private void choose(int menu, int item) {
        shadowOf(Looper.getMainLooper()).idle();
        mFragment.mFilterMenu.getChildAt(menu).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void pagesFiltersAndOpensSearchAndMap() {
        assertTrue(texts(mFragment.mRootLayout).contains("万科翡翠公园"));
        assertEquals(10, mAdapter.getItemCount());
        mFragment.refresh.autoLoadMore();
        await(() -> mAdapter.getItemCount() == 12);
        assertFalse(mFragment.refresh.autoLoadMore());

        // area 朝阳, then sorted by total price from high to low
        choose(0, 1);
        await(() -> mAdapter.getItemCount() == 4);
        assertEquals("朝阳", ((TextView) mFragment.mFilterMenu.getChildAt(0)).getText().toString());
        choose(4, 2);
        await(() -> texts(mFragment.mHouseListView).startsWith("保利首开天誉"));
        // the brand 万科 within 朝阳, and a second click takes it off
        mFragment.mBrandView.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> mAdapter.getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        mFragment.mBrandView.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> mAdapter.getItemCount() == 4);
        assertEquals(View.GONE, mFragment.emptyView.getVisibility());

        mFragment.mSeekView.performClick();
        assertEquals(HomeSeekActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        mActivity.findViewById(R.id.tv_map_find_house).performClick();
        Intent map = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MapFindHouseActivity.class.getName(), map.getComponent().getClassName());
        assertTrue(map.getStringExtra("house_request").contains("\"area\":\"1\""));
        shadowOf(Looper.getMainLooper()).idle();
        mFragment.ivBack.performClick();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void emptyResultAndNoNetRetry() {
        // 丰台 holds no house of 600万 and more
        choose(0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        choose(1, 3);
        await(() -> mFragment.emptyView.getVisibility() == View.VISIBLE);

        // no server at this address
        Constants.host = "http://127.0.0.1:1/";
        mFragment.refresh.autoRefresh();
        await(() -> mFragment.mNoNetLayout.getVisibility() == View.VISIBLE);
        Constants.host = mBackend.url();
        mFragment.mReloadButton.performClick();
        await(() -> mFragment.mNoNetLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, mFragment.emptyView.getVisibility());
    }
}
