package com.telroro.kanjiaestate.activity;

import static com.telroro.kanjiaestate.HouseTests.await;
import static com.telroro.kanjiaestate.HouseTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchHouseActivityTest {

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

    private void choose(View menu, int item) {
        shadowOf(Looper.getMainLooper()).idle();
        menu.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void filtersTheKeywordsResults() {
        SearchHouseActivity activity = Robolectric.buildActivity(SearchHouseActivity.class,
                new Intent().putExtra(SearchHouseActivity.KEY_KEYWORD, "万科")).setup().get();
        await(() -> "为您找到4个楼盘".equals(activity.mSearchResultView.getText().toString()));
        assertEquals("万科", activity.mSearchBarContent.getText().toString());

        // area 丰台: the menu shows it, and so does the row of chosen conditions
        await(() -> {
            choose(activity.areaFindHouseLlMain, 3);
            return "丰台".equals(activity.tvArea.getText().toString());
        });
        assertTrue(activity.tvArea.isSelected() && activity.ivAreaFindHouseLlMain.isSelected());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, activity.ivAreaFindHouseLlMain.getRotation(), 0f);
        await(() -> "为您找到2个楼盘".equals(activity.mSearchResultView.getText().toString()));
        choose(activity.moreFindHouseLlMain, 2);
        await(() -> "为您找到1个楼盘".equals(activity.mSearchResultView.getText().toString()));
        assertTrue(texts(activity.mHouseRecyclerView).contains("万科公园里"));
        assertEquals("现房", activity.tvMore.getText().toString());
        assertEquals(2, activity.selectFindHouseLlMain.getChildCount());

        // taking 丰台 off
        TextView chip = (TextView) activity.selectFindHouseLlMain.getChildAt(0);
        assertEquals("丰台 ×", chip.getText().toString());
        chip.performClick();
        assertEquals("区域", activity.tvArea.getText().toString());
        assertFalse(activity.ivAreaFindHouseLlMain.isSelected());
        assertEquals(1, activity.selectFindHouseLlMain.getChildCount());

        choose(activity.totalFindHouseLlMain, 3);
        await(() -> "暂无符合条件的楼盘，换个条件试试".equals(activity.mSearchResultView.getText().toString()));

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_map_find_house).performClick();
        assertEquals(MapFindHouseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fragmentSearchesWithoutKeyword() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchHouseFragment fragment = new SearchHouseFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> "为您找到12个楼盘".equals(fragment.mSearchResultView.getText().toString()));
        assertEquals(View.GONE, host.findViewById(R.id.iv_back_pic).getVisibility());
        choose(fragment.sortFindHouseLlMain, 1);
        await(() -> texts(fragment.mHouseRecyclerView).startsWith("万科理想城"));
        shadowOf(Looper.getMainLooper()).idle();
        fragment.mSeekView.performClick();
        assertEquals(HomeSeekActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
