package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.*;

import android.view.View;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HouseSynopsisActivityTest extends EstateSupport {

    @Test
    public void showsTheFeaturesAndClosesOnBack() throws Exception {
        HouseSynopsisActivity activity = Robolectric.buildActivity(HouseSynopsisActivity.class,
                estate(HouseSynopsisActivity.class).putExtra("synopsis", "南向三居")).setup().get();
        assertEquals("阳光花园 · 楼盘简介", activity.tvTitle.getText().toString());
        assertEquals("南向三居", activity.tvSynopsisContent.getText().toString());
        assertEquals(2, activity.llSynopsisCharacteristicItem.getChildCount());
        assertEquals(View.GONE, activity.tvSynopsisCharacteristicNodata.getVisibility());
        assertEquals(View.VISIBLE, activity.tvSynopsisAttentionNodata.getVisibility());
        click(activity.getWindow().getDecorView(), R.id.iv_back_pic);
        assertTrue(activity.isFinishing());
    }
}
