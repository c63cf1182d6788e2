package com.telroro.kanjiaestate.activity;

import static com.telroro.kanjiaestate.HouseTests.await;
import static com.telroro.kanjiaestate.HouseTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeSeekActivityTest {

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

    private HomeSeekActivity open() {
        HomeSeekActivity activity = Robolectric.buildActivity(HomeSeekActivity.class).setup().get();
        await(() -> activity.mSearchHotRecyclerView.getAdapter().getItemCount() == 3);
        return activity;
    }

    // the list opens once the cities have arrived
    private void chooseCity(HomeSeekActivity activity) {
        await(() -> {
            activity.mChooseCityText.performClick();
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
        assertEquals(4, activity.mSearchSuggestRecyclerView.getAdapter().getItemCount());
        activity.mSearchContentText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchHouseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("保利", next.getStringExtra(SearchHouseActivity.KEY_KEYWORD));
        assertTrue(activity.isFinishing());

        // a hot word goes first in the history, each word once
        HomeSeekActivity again = open();
        assertTrue(texts(again.mSearchHistoryView).contains("保利"));
        again.mSearchHotRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Collections.singletonList("保利"), HomeSeekActivity.history(again));
        again.mSearchHotRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Arrays.asList("万科", "保利"), HomeSeekActivity.history(again));

        HomeSeekActivity third = open();
        assertEquals(View.VISIBLE, third.mClearView.getVisibility());
        third.mClearView.performClick();
        assertEquals(0, third.mSearchHistoryView.getAdapter().getItemCount());
        assertEquals(View.GONE, third.mClearView.getVisibility());
        assertTrue(HomeSeekActivity.history(third).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        third.mCancelSearchText.performClick();
        assertTrue(third.isFinishing());
    }

    @Test
    public void chosenCityReachesTheRequests() {
        HomeSeekActivity activity = open();
        chooseCity(activity);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("上海", activity.mChooseCityText.getText().toString());
        assertEquals(3, new HouseListRequest().getCityId());
        assertEquals("上海", HomeSeekActivity.cityName(RuntimeEnvironment.getApplication()));
        // the search of the new city holds its own houses
        activity.mSearchContentText.setText("万科");
        await(() -> texts(activity.mSearchSuggestRecyclerView).contains("万科翡翠滨江  浦东"));
        assertEquals(1, activity.mSearchSuggestRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void cityListIsReadOnceADayUntilRetryEvictsIt() throws Exception {
        open();
        await(() -> true);
        long calls = cityCalls(mBackend);
        open();
        assertEquals(calls, cityCalls(mBackend));

        // offline: no hot words, the city list still comes from the cache
        Constants.host = "http://127.0.0.1:1/";
        HomeSeekActivity offline = Robolectric.buildActivity(HomeSeekActivity.class).setup().get();
        await(() -> offline.mNoNetLayout.getVisibility() == View.VISIBLE);
        chooseCity(offline);
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());

        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Constants.host = mBackend.url();
        offline.mAgainLoadButton.performClick();
        await(() -> offline.mSearchHotRecyclerView.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, offline.mNoNetLayout.getVisibility());
        await(() -> cityCalls(mBackend) == calls + 1);
    }
}
