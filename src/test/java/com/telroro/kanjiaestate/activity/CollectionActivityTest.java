/*
 * Drives the favourites screen against the backend with a user who is logged in. open() starts the
 * activity and waits until the list, the empty panel or the no-network panel shows. Each test then
 * clicks rows, the edit title and the delete bar, and checks both the views and the backend's
 * "favorites" table. JUnit runs TestSupport's @Before first, so logIn sets the SPUtils login flag
 * and mBackend.currentUser on a backend that is already running. noNetPanelRetries swaps in a new
 * mBackend partway through, so the inherited @After stops that second instance.
 */
package com.telroro.kanjiaestate.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.telroro.kanjiaestate.TestSupport;
import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CollectionActivityTest extends TestSupport {

    /**
     * Phone used as the backend's current user; noNetPanelRetries sets it again because
     * currentUser belongs to each Backend instance.
     */
    private static final String USER = "13800000000";

    @Before
    public void logIn() {
        // Both the stored login flag and the backend's user are set, so the screen and the backend
        // agree on who is logged in.
        SPUtils.put(RuntimeEnvironment.getApplication(), LoginManager.KEY_IS_LOGIN, true);
        mBackend.currentUser = USER;
    }

    private CollectionActivity open() {
        CollectionActivity activity = setup(CollectionActivity.class);
        // Any of three end states ends the wait, so open() returns on success, on an empty result
        // or on a network failure; waitUntil fails after about 300 tries of 20 ms each.
        waitUntil(() -> activity.rvCollection.getChildCount() > 0
                || activity.llNodataCollectionBg.getVisibility() == View.VISIBLE
                || activity.llNoNet.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void aTapOpensTheFavouritesEstateOrHouseType() {
        CollectionActivity activity = open();
        // Row 0 is an estate that carries project "101"; row 1 is a house type whose id must equal
        // house_type_id of the table's second row, so list order follows table order.
        click(activity.rvCollection.getChildAt(0));
        // getNextStartedActivity takes the intent off Robolectric's queue, so the later call sees
        // only the intent started by the second click.
        Intent estate = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseDetailsPageActivity.class.getName(), estate.getComponent().getClassName());
        assertEquals("101", estate.getStringExtra(HouseDetailsPageActivity.PROJECT));
        click(activity.rvCollection.getChildAt(1));
        Intent type = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL, type.getIntExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 0));
        assertEquals(((Number) mBackend.table("favorites").get(1).get("house_type_id")).intValue(), type.getIntExtra(HouseActivity.BUNDLE_HOUSE_TYPE_ID, 0));
    }

    @Test
    public void selectAllAndDeleteEmptiesTheList() {
        CollectionActivity activity = open();
        assertEquals(2, activity.rvCollection.getChildCount());
        assertEquals(View.GONE, activity.rlCheckAll.getVisibility());

        // Tapping the title enters edit mode: the title reads "完成" and the check-all bar appears.
        click(activity.tvTitlebarCollection);
        assertEquals("完成", activity.tvTitlebarCollection.getText().toString());
        assertEquals(View.VISIBLE, activity.rlCheckAll.getVisibility());
        click(activity.ckAll);
        click(activity.btDeleteEdit);
        // The delete goes through the backend's thread, so the test waits for the empty panel
        // before it reads the table.
        waitUntil(() -> activity.llNodataCollectionBg.getVisibility() == View.VISIBLE);

        assertTrue(mBackend.table("favorites").isEmpty());
        assertEquals(View.GONE, activity.rlCheckAll.getVisibility());
        // With no rows left, the edit title hides as well as the bar.
        assertEquals(View.GONE, activity.tvTitlebarCollection.getVisibility());
        // the empty panel leads to the house list
        click(activity.btSelectGoodHouse);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HouseActivity.ENTRANCE_HOUSE_LIST, next.getIntExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 0));
    }

    @Test
    public void deletesOnlyTheCheckedRow() {
        CollectionActivity activity = open();
        click(activity.tvTitlebarCollection);
        // Deleting with nothing checked only shows a toast.
        click(activity.btDeleteEdit);
        assertEquals("请选择要删除的房源", ShadowToast.getTextOfLatestToast());

        // In edit mode a row tap checks the row instead of opening it; one of two rows checked
        // leaves check-all unchecked.
        click(activity.rvCollection.getChildAt(0));
        assertTrue(activity.rvCollection.getChildAt(0).findViewById(com.telroro.kanjiaestate.R.id.ck_collection).isShown());
        assertEquals(false, activity.ckAll.isChecked());
        click(activity.btDeleteEdit);
        // The table and the list update at different moments, so each gets its own wait.
        waitUntil(() -> mBackend.table("favorites").size() == 1);
        waitUntil(() -> activity.rvCollection.getChildCount() == 1);
        assertEquals("万科西华府", mBackend.table("favorites").get(0).get("project_name"));
        assertEquals(1, activity.rvCollection.getChildCount());
        assertEquals("编辑", activity.tvTitlebarCollection.getText().toString());
    }

    @Test
    public void noNetPanelRetries() throws Exception {
        // With the backend stopped before the activity starts, the first load fails into the
        // no-network panel.
        mBackend.stop();
        CollectionActivity activity = open();
        assertEquals(View.VISIBLE, activity.llNoNet.getVisibility());
        assertEquals(View.GONE, activity.rvCollection.getVisibility());

        mBackend = Backend.startForApp();
        mBackend.currentUser = USER;
        // The retry button reloads from the new backend, and the panel gives way to two rows.
        click(activity.btAgainLoad);
        waitUntil(() -> activity.rvCollection.getChildCount() > 0);
        assertEquals(View.GONE, activity.llNoNet.getVisibility());
        assertEquals(2, activity.rvCollection.getChildCount());

        click(activity.ivBackPic);
        assertTrue(activity.isFinishing());
    }
}
