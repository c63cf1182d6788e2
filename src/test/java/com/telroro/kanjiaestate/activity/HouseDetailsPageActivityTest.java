package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HouseDetailsPageActivityTest extends EstateSupport {

    @Test
    public void tabsSwitchPagesAndBarsAndBackCloses() throws Exception {
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class,
                estate(HouseDetailsPageActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals("阳光花园", ((TextView) root.findViewById(R.id.tv_house_name)).getText().toString());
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
        click(root, R.id.iv_back_icon);
        assertTrue(activity.isFinishing());
    }
}
