/*
 * Tests the house search screens against the fake backend. SearchHouseActivity filters a keyword's
 * results through drop-down menus and removable chips. SearchHouseFragment searches with no
 * keyword inside a bare AppCompatActivity, and MapFindHouseActivity shows a request's houses in a
 * list and a pager. HomeSeekActivity offers suggestions, history, a city choice and a cached city
 * list. Constants.host is global, and one test changes it and restores it.
 */
package com.telroro.kanjiaestate.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.*;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;

import org.junit.Test;
import org.robolectric.*;
import android.view.inputmethod.EditorInfo;
import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.utils.Constants;
import java.util.Arrays;

public class SearchHouseActivityTest extends TestSupport {

    @Test
    public void filtersTheKeywordsResults() {
        SearchHouseActivity activity = Robolectric.buildActivity(SearchHouseActivity.class,
                new Intent().putExtra(SearchHouseActivity.KEY_KEYWORD, "万科")).setup().get();
        // Four projects match the keyword before any filter is applied.
        waitUntil(() -> "为您找到4个楼盘".equals(text(activity.mSearchResultView)));

        choose(activity.areaFindHouseLlMain, 3);
        assertEquals("丰台", text(activity.tvArea));
        // Posted view work is run first, so the area arrow is checked in its final state.
        idle();
        assertTrue(activity.ivAreaFindHouseLlMain.isSelected());
        assertEquals(0f, activity.ivAreaFindHouseLlMain.getRotation(), 0f);
        choose(activity.moreFindHouseLlMain, 2);
        waitUntil(() -> "为您找到1个楼盘".equals(text(activity.mSearchResultView)));
        assertTrue(texts(activity.mHouseRecyclerView).contains("万科公园里"));

        // Each applied filter adds a chip. Clicking the area chip removes that filter and restores
        // the menu's default label.
        TextView chip = (TextView) activity.selectFindHouseLlMain.getChildAt(0);
        assertEquals("丰台 ×", text(chip));
        chip.performClick();
        assertEquals("区域", text(activity.tvArea));
        // The remaining filters plus this total-price choice match nothing, so the empty message
        // shows.
        choose(activity.totalFindHouseLlMain, 3);
        waitUntil(() -> "暂无符合条件的楼盘，换个条件试试".equals(text(activity.mSearchResultView)));

        click(activity.findViewById(R.id.tv_map_find_house));
        assertEquals(MapFindHouseActivity.class.getName(), started(activity));
        click(activity.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fragmentSearchesWithoutKeyword() {
        AppCompatActivity host = setup(AppCompatActivity.class);
        SearchHouseFragment fragment = new SearchHouseFragment();
        // commitNow attaches the fragment at once, so its views exist before waiting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // With no keyword, every project is counted.
        waitUntil(() -> "为您找到12个楼盘".equals(text(fragment.mSearchResultView)));
        choose(fragment.sortFindHouseLlMain, 1);
        waitUntil(() -> texts(fragment.mHouseRecyclerView).startsWith("万科理想城"));
        click(fragment.mSeekView);
        assertEquals(HomeSeekActivity.class.getName(), started(host));
    }

    @Test
    public void mapShowsTheSearchsHousesInListAndPager() {
        HouseListRequest request = new HouseListRequest();
        request.getFilter().put("room", "1");
        MapFindHouseActivity activity = Robolectric.buildActivity(MapFindHouseActivity.class,
                new Intent().putExtra(MapFindHouseActivity.KEY_REQUEST, request.toString())).setup().get();
        waitUntil(() -> "共2个楼盘".equals(text(activity.mToastTextView)));
        assertEquals(2, activity.vpHouseItem.getAdapter().getCount());
        click(activity.ivFilter);
        assertEquals(View.VISIBLE, activity.mFilterLayout.getVisibility());
        idle();
        // Picking the second list row moves the pager to page 1 and closes the list.
        click(activity.mFilterRecyclerView.getChildAt(1));
        assertEquals(1, activity.vpHouseItem.getCurrentItem());
        assertEquals(View.GONE, activity.mFilterLayout.getVisibility());
        click(activity.findViewById(R.id.iv_titlebar_search));
        assertEquals(HomeSeekActivity.class.getName(), started(activity));
        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }

    // HomeSeekActivity

    private HomeSeekActivity open() {
        HomeSeekActivity activity = setup(HomeSeekActivity.class);
        waitUntil(() -> activity.mSearchHotRecyclerView.getChildCount() == 3);
        return activity;
    }

    private long cityCalls(Backend backend) {
        return backend.calls().stream().filter("v4/common/citys"::equals).count();
    }

    @Test
    public void suggestsSearchesAndKeepsHistory() {
        HomeSeekActivity activity = open();
        activity.mSearchContentText.setText("保利");
        waitUntil(() -> texts(activity.mSearchSuggestRecyclerView).contains("保利天悦  朝阳"));
        // The search action starts SearchHouseActivity with the typed text as keyword, and it also
        // lands in the history checked next.
        activity.mSearchContentText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("保利", shadowOf(activity).getNextStartedActivity().getStringExtra(SearchHouseActivity.KEY_KEYWORD));

        // a hot word goes first, each word once
        HomeSeekActivity again = open();
        assertTrue(texts(again.mSearchHistoryView).contains("保利"));
        click(again.mSearchHotRecyclerView.getChildAt(2));
        click(again.mSearchHotRecyclerView.getChildAt(0));
        // Three searches leave two entries, because a word already in the history is not added
        // again.
        assertEquals(Arrays.asList("万科", "保利"), HomeSeekActivity.history(again));

        HomeSeekActivity third = open();
        click(third.mClearView);
        // Clearing empties the history and hides the clear button.
        assertEquals(View.GONE, third.mClearView.getVisibility());
        assertTrue(HomeSeekActivity.history(third).isEmpty());
        click(third.mCancelSearchText);
        assertTrue(third.isFinishing());
    }

    @Test
    public void chosenCityReachesTheRequests() {
        HomeSeekActivity activity = open();
        choose(activity.mChooseCityText, 1);
        assertEquals("上海", text(activity.mChooseCityText));
        // The chosen city is kept globally, so a newly built request already carries its id.
        assertEquals(3, new HouseListRequest().getCityId());
        activity.mSearchContentText.setText("万科");
        // Suggestions now come only from the chosen city.
        waitUntil(() -> texts(activity.mSearchSuggestRecyclerView).equals("万科翡翠滨江  浦东\n"));
    }

    @Test
    public void cityListIsReadOnceADayUntilRetryEvictsIt() {
        open();
        long calls = cityCalls(mBackend);
        // A second open within the day reuses the cached cities, so the call count does not
        // change.
        open();
        assertEquals(calls, cityCalls(mBackend));

        // offline: no hot words, the cities still come from the cache
        Constants.host = "http://127.0.0.1:1/";
        HomeSeekActivity offline = setup(HomeSeekActivity.class);
        waitUntil(() -> offline.mNoNetLayout.getVisibility() == View.VISIBLE);
        android.app.AlertDialog cities = openMenu(offline.mChooseCityText);
        assertEquals(2, cities.getListView().getAdapter().getCount());
        cities.dismiss();

        // The host is restored. The retry then drops the cached cities, so exactly one more city
        // call is made.
        Constants.host = mBackend.url();
        click(offline.mAgainLoadButton);
        waitUntil(() -> offline.mSearchHotRecyclerView.getChildCount() == 3 && cityCalls(mBackend) == calls + 1);
        assertEquals(View.GONE, offline.mNoNetLayout.getVisibility());
    }
}
