package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.*;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SearchHouseActivityTest extends HouseTestBase {

    @Test
    public void filtersTheKeywordsResults() {
        SearchHouseActivity activity = Robolectric.buildActivity(SearchHouseActivity.class,
                new Intent().putExtra(SearchHouseActivity.KEY_KEYWORD, "万科")).setup().get();
        await(() -> "为您找到4个楼盘".equals(text(activity.mSearchResultView)));

        await(() -> {
            choose(activity.areaFindHouseLlMain, 3);
            return "丰台".equals(text(activity.tvArea));
        });
        idle();
        assertTrue(activity.ivAreaFindHouseLlMain.isSelected());
        assertEquals(0f, activity.ivAreaFindHouseLlMain.getRotation(), 0f);
        choose(activity.moreFindHouseLlMain, 2);
        await(() -> "为您找到1个楼盘".equals(text(activity.mSearchResultView)));
        assertTrue(texts(activity.mHouseRecyclerView).contains("万科公园里"));

        TextView chip = (TextView) activity.selectFindHouseLlMain.getChildAt(0);
        assertEquals("丰台 ×", text(chip));
        chip.performClick();
        assertEquals("区域", text(activity.tvArea));
        choose(activity.totalFindHouseLlMain, 3);
        await(() -> "暂无符合条件的楼盘，换个条件试试".equals(text(activity.mSearchResultView)));

        click(activity.findViewById(R.id.tv_map_find_house));
        assertEquals(MapFindHouseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fragmentSearchesWithoutKeyword() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchHouseFragment fragment = new SearchHouseFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> "为您找到12个楼盘".equals(text(fragment.mSearchResultView)));
        choose(fragment.sortFindHouseLlMain, 1);
        await(() -> texts(fragment.mHouseRecyclerView).startsWith("万科理想城"));
        click(fragment.mSeekView);
        assertEquals(HomeSeekActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mapShowsTheSearchsHousesInListAndPager() {
        HouseListRequest request = new HouseListRequest();
        request.getFilter().put("room", "1");
        MapFindHouseActivity activity = Robolectric.buildActivity(MapFindHouseActivity.class,
                new Intent().putExtra(MapFindHouseActivity.KEY_REQUEST, request.toString())).setup().get();
        await(() -> "共2个楼盘".equals(text(activity.mToastTextView)));
        assertEquals(2, activity.vpHouseItem.getAdapter().getCount());
        click(activity.ivFilter);
        assertEquals(View.VISIBLE, activity.mFilterLayout.getVisibility());
        idle();
        click(activity.mFilterRecyclerView.getChildAt(1));
        assertEquals(1, activity.vpHouseItem.getCurrentItem());
        assertEquals(View.GONE, activity.mFilterLayout.getVisibility());
        click(activity.findViewById(R.id.iv_titlebar_search));
        assertEquals(HomeSeekActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }
}
