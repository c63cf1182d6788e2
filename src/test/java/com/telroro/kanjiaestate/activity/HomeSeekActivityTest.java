package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.telroro.kanjiaestate.HouseTestBase;
import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeSeekActivityTest extends HouseTestBase {

    private HomeSeekActivity open() {
        HomeSeekActivity activity = Robolectric.buildActivity(HomeSeekActivity.class).setup().get();
        await(() -> activity.mSearchHotRecyclerView.getChildCount() == 3);
        return activity;
    }

    // the list opens once the cities have arrived
    private void chooseCity(HomeSeekActivity activity) {
        await(() -> {
            click(activity.mChooseCityText);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
    }

    private long cityCalls(Backend backend) {
        return backend.calls().stream().filter("v4/common/citys"::equals).count();
    }

    @Test
    public void suggestsSearchesAndKeepsHistory() {
        HomeSeekActivity activity = open();
        activity.mSearchContentText.setText("保利");
        await(() -> texts(activity.mSearchSuggestRecyclerView).contains("保利天悦  朝阳"));
        activity.mSearchContentText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("保利", shadowOf(activity).getNextStartedActivity().getStringExtra(SearchHouseActivity.KEY_KEYWORD));

        // a hot word goes first, each word once
        HomeSeekActivity again = open();
        assertTrue(texts(again.mSearchHistoryView).contains("保利"));
        click(again.mSearchHotRecyclerView.getChildAt(2));
        click(again.mSearchHotRecyclerView.getChildAt(0));
        assertEquals(Arrays.asList("万科", "保利"), HomeSeekActivity.history(again));

        HomeSeekActivity third = open();
        click(third.mClearView);
        assertEquals(View.GONE, third.mClearView.getVisibility());
        assertTrue(HomeSeekActivity.history(third).isEmpty());
        click(third.mCancelSearchText);
        assertTrue(third.isFinishing());
    }

    @Test
    public void chosenCityReachesTheRequests() {
        HomeSeekActivity activity = open();
        chooseCity(activity);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("上海", text(activity.mChooseCityText));
        assertEquals(3, new HouseListRequest().getCityId());
        activity.mSearchContentText.setText("万科");
        await(() -> texts(activity.mSearchSuggestRecyclerView).equals("万科翡翠滨江  浦东\n"));
    }

    @Test
    public void cityListIsReadOnceADayUntilRetryEvictsIt() {
        open();
        long calls = cityCalls(mBackend);
        open();
        assertEquals(calls, cityCalls(mBackend));

        // offline: no hot words, the cities still come from the cache
        Constants.host = "http://127.0.0.1:1/";
        HomeSeekActivity offline = Robolectric.buildActivity(HomeSeekActivity.class).setup().get();
        await(() -> offline.mNoNetLayout.getVisibility() == View.VISIBLE);
        chooseCity(offline);
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        Constants.host = mBackend.url();
        click(offline.mAgainLoadButton);
        await(() -> offline.mSearchHotRecyclerView.getChildCount() == 3 && cityCalls(mBackend) == calls + 1);
        assertEquals(View.GONE, offline.mNoNetLayout.getVisibility());
    }
}
