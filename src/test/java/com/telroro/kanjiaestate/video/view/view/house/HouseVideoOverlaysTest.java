package com.telroro.kanjiaestate.video.view.view.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HouseVideoOverlaysTest {

    private final List<String> mCalls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // a click of an earlier test whose posted reset never ran leaves ButterKnife's static debounce shut
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private void click(View overlay, int id) {
        overlay.findViewById(id).performClick();
        // lets ButterKnife's debounce take the next click
        shadowOf(Looper.getMainLooper()).idle();
    }

    // back only in full screen; visible either way
    private static void assertModes(View overlay) throws Exception {
        for (boolean full : new boolean[]{false, true}) {
            overlay.getClass().getMethod("show", boolean.class).invoke(overlay, full);
            assertEquals(View.VISIBLE, overlay.getVisibility());
            assertEquals(full ? View.VISIBLE : View.GONE, overlay.findViewById(R.id.iv_back).getVisibility());
        }
    }

    @Test
    public void overlaysShowBackOnlyFullScreenAndReportClicks() throws Exception {
        Activity context = Robolectric.buildActivity(VideoActivity.class).setup().get();
        HouseVideoCompleteView complete = new HouseVideoCompleteView(context);
        HouseVideoErrorView error = new HouseVideoErrorView(context);
        HouseVideoNetTipView netTip = new HouseVideoNetTipView(context);
        for (View overlay : new View[]{complete, error, netTip}) {
            // attached, so ButterKnife's debounce reset (posted on the view) runs
            context.addContentView(overlay, new ViewGroup.LayoutParams(-1, -1));
            assertModes(overlay);
        }
        complete.setOnCompleteClickLisener(new HouseVideoCompleteView.OnCompleteClickLisener() {
            @Override
            public void onReOpen() {
                mCalls.add("complete replay");
            }

            @Override
            public void onBack() {
                mCalls.add("complete back");
            }
        });
        error.setOnPlayClickLisener(new HouseVideoErrorView.OnPlayClickLisener() {
            @Override
            public void onPlay() {
                mCalls.add("error play");
            }

            @Override
            public void onBack() {
                mCalls.add("error back");
            }
        });
        netTip.setOnPlayClickLisener(new HouseVideoNetTipView.OnPlayClickLisener() {
            @Override
            public void onPlay() {
                mCalls.add("tip play");
            }

            @Override
            public void onBack() {
                mCalls.add("tip back");
            }
        });
        click(complete, R.id.tv_reop);
        click(complete, R.id.iv_back);
        click(error, R.id.tv_play);
        click(error, R.id.iv_back);
        click(netTip, R.id.tv_play);
        click(netTip, R.id.iv_back);
        assertEquals("[complete replay, complete back, error play, error back, tip play, tip back]",
                mCalls.toString());
    }
}
