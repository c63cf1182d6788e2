/*
 * Tests the estate introduction screen, given a synopsis extra: its title, its text, two feature
 * rows, the empty attention notice, and that back finishes the activity.
 */
package com.telroro.kanjiaestate.activity;

import android.view.View;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;

import org.junit.Test;

public class HouseSynopsisActivityTest extends EstateSupport {

    @Test
    public void showsTheFeaturesAndClosesOnBack() {
        HouseSynopsisActivity activity = setup(HouseSynopsisActivity.class,
                estate(HouseSynopsisActivity.class).putExtra("synopsis", "南向三居"));
        assertEquals("万科翡翠公园 · 楼盘简介", text(activity.tvTitle));
        assertEquals("南向三居", text(activity.tvSynopsisContent));
        // Two feature rows come from the estate's data; the attention list is empty, so its notice
        // shows.
        assertEquals(2, activity.llSynopsisCharacteristicItem.getChildCount());
        assertEquals(View.VISIBLE, activity.tvSynopsisAttentionNodata.getVisibility());
        click(activity.getWindow().getDecorView(), R.id.iv_back_pic);
        assertTrue(activity.isFinishing());
    }
}
