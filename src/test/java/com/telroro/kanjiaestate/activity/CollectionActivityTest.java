package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    private static final String USER = "13800000000";
    private Backend mBackend;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.startForApp();
        SPUtils.put(RuntimeEnvironment.getApplication(), LoginManager.KEY_IS_LOGIN, true);
        mBackend.currentUser = USER;
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        mBackend.stop();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks and runs what the click posted. ButterKnife's debouncing flag is static and turned on
     * again by a posted task that an earlier test may have left unrun, so it is set first.
     */
    private static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CollectionActivity open() {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        waitFor(() -> activity.rvCollection.getChildCount() > 0
                || activity.llNodataCollectionBg.getVisibility() == View.VISIBLE
                || activity.llNoNet.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void selectAllAndDeleteEmptiesTheList() {
        CollectionActivity activity = open();
        assertEquals(2, activity.rvCollection.getChildCount());
        assertEquals(View.GONE, activity.rlCheckAll.getVisibility());

        click(activity.tvTitlebarCollection);
        assertEquals("完成", activity.tvTitlebarCollection.getText().toString());
        assertEquals(View.VISIBLE, activity.rlCheckAll.getVisibility());
        click(activity.ckAll);
        click(activity.btDeleteEdit);
        waitFor(() -> activity.llNodataCollectionBg.getVisibility() == View.VISIBLE);

        assertTrue(mBackend.table("favorites").isEmpty());
        assertEquals(View.GONE, activity.rlCheckAll.getVisibility());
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
        click(activity.btDeleteEdit);
        assertEquals("请选择要删除的房源", ShadowToast.getTextOfLatestToast());

        click(activity.rvCollection.getChildAt(0));
        assertTrue(activity.rvCollection.getChildAt(0).findViewById(com.telroro.kanjiaestate.R.id.ck_collection).isShown());
        assertEquals(false, activity.ckAll.isChecked());
        click(activity.btDeleteEdit);
        waitFor(() -> mBackend.table("favorites").size() == 1);
        waitFor(() -> activity.rvCollection.getChildCount() == 1);
        assertEquals("万科西华府", mBackend.table("favorites").get(0).get("project_name"));
        assertEquals(1, activity.rvCollection.getChildCount());
        assertEquals("编辑", activity.tvTitlebarCollection.getText().toString());
    }

    @Test
    public void noNetPanelRetries() throws Exception {
        mBackend.stop();
        CollectionActivity activity = open();
        assertEquals(View.VISIBLE, activity.llNoNet.getVisibility());
        assertEquals(View.GONE, activity.rvCollection.getVisibility());

        mBackend = Backend.startForApp();
        mBackend.currentUser = USER;
        click(activity.btAgainLoad);
        waitFor(() -> activity.rvCollection.getChildCount() > 0);
        assertEquals(View.GONE, activity.llNoNet.getVisibility());
        assertEquals(2, activity.rvCollection.getChildCount());

        click(activity.ivBackPic);
        assertTrue(activity.isFinishing());
    }
}
