package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.telroro.kanjiaestate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HouseDetailsPageActivityTest {

    /** The estate data a house row hands over. */
    public static Intent estate(Class<?> page) {
        return new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("project", "p1").putExtra("project_name", "阳光花园")
                .putExtra("price", "52000元/㎡").putExtra("tags", "近地铁,品牌房企")
                .putExtra("pics", "http://localhost/a.jpg,http://localhost/b.jpg")
                .putExtra("phone", "4001234567").putExtra("consultant_name", "王顾问");
    }

    public static void setConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!connected) {
            shadowOf(manager).setActiveNetworkInfo(null);
        }
    }

    /** A bound click; ButterKnife's debounce is re-armed first (a click of an earlier test may have left it off). */
    public static void click(View root, int id) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchPagesAndBarsAndBackCloses() {
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class,
                estate(HouseDetailsPageActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals("阳光花园", activity.<android.widget.TextView>findViewById(R.id.tv_house_name).getText().toString());
        assertEquals(View.VISIBLE, activity.rlDetailHouse.getVisibility());
        assertTrue(activity.tvEastateDetailPage.isSelected());

        click(root, R.id.ll_eastate_detail_comment);
        assertEquals(1, activity.vpHouseDetail.getCurrentItem());
        assertTrue(activity.tvHouseDetailComment.isSelected());
        assertEquals(View.VISIBLE, activity.ilTopTitlebarBg.getVisibility());

        click(root, R.id.ll_house_detail_house);
        assertEquals(0, activity.vpHouseDetail.getCurrentItem());
        assertTrue(activity.tvEastateDetailHouse.isSelected());
        // scrolled down to the door models, past the pictures: the top bar stays
        assertEquals(View.VISIBLE, activity.ilTopTitlebarBg.getVisibility());
        activity.onEastateSlide(0);
        assertEquals(View.GONE, activity.ilTopTitlebarBg.getVisibility());

        click(root, R.id.iv_back_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // the speed dial's phone action dials the estate
        activity.speedDialView.getChildAt(1).performClick();
        activity.speedDialView.getChildAt(0).performClick();
        assertEquals("tel:4001234567", shadowOf(activity).getNextStartedActivity().getData().toString());

        click(root, R.id.iv_back_icon);
        assertTrue(activity.isFinishing());
    }
}
