package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsFromManifestAndSwitchesTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the committed binding filled the fields
        assertNotNull(activity.vpHomeContent);
        assertEquals(4, activity.vpHomeContent.getAdapter().getCount());
        assertTrue(activity.llTabHome.isSelected());

        activity.llTbFindroom.performClick();
        assertEquals(MainActivity.TAB_FIND_ROOM, activity.vpHomeContent.getCurrentItem());
        assertTrue(activity.llTbFindroom.isSelected());
        assertFalse(activity.llTabHome.isSelected());

        assertTrue(((FragmentPagerAdapter) activity.vpHomeContent.getAdapter()).getItem(MainActivity.TAB_FIND_ROOM)
                instanceof SearchHouseFragment);

        activity.llTabLookhouse.performClick();
        assertTrue(((FragmentPagerAdapter) activity.vpHomeContent.getAdapter()).getItem(MainActivity.TAB_LOOK_HOUSE)
                instanceof VideoListFragment);

        activity.llTabMy.performClick();
        assertEquals(MainActivity.TAB_MY, activity.vpHomeContent.getCurrentItem());
    }

    @Test
    public void closeHidesTheLoginBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.llBottomLogin.getVisibility());
        activity.ivClose.performClick();
        // runs ButterKnife's posted debounce reset (static), which later tests' clicks need
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.llBottomLogin.getVisibility());
    }
}
