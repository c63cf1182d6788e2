package com.telroro.kanjiaestate.activity;

import static com.telroro.kanjiaestate.HouseTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapFindHouseActivityTest {

    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.startForApp();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        mBackend.stop();
    }

    @Test
    public void showsTheSearchsHousesInListAndPager() {
        HouseListRequest request = new HouseListRequest();
        request.getFilter().put("room", "1");
        MapFindHouseActivity activity = Robolectric.buildActivity(MapFindHouseActivity.class,
                new Intent().putExtra(MapFindHouseActivity.KEY_REQUEST, request.toString())).setup().get();
        await(() -> "共2个楼盘".equals(activity.mToastTextView.getText().toString()));
        assertEquals(2, activity.vpHouseItem.getAdapter().getCount());

        activity.ivFilter.performClick();
        assertEquals(View.VISIBLE, activity.mFilterLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        activity.mFilterRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, activity.vpHouseItem.getCurrentItem());
        assertEquals(View.GONE, activity.mFilterLayout.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_titlebar_search).performClick();
        assertEquals(HomeSeekActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.mBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
