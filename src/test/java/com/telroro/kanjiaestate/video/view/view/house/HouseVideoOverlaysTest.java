package com.telroro.kanjiaestate.video.view.view.house;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.*;

import com.telroro.kanjiaestate.*;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HouseVideoOverlaysTest {

    private final List<String> mCalls = new ArrayList<>();

    private void click(View overlay, int id) {
        TestSupport.click(overlay.findViewById(id));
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
        TestSupport.enableClicks();
        Activity context = Robolectric.buildActivity(VideoActivity.class).setup().get();
        HouseVideoCompleteView complete = new HouseVideoCompleteView(context);
        HouseVideoErrorView error = new HouseVideoErrorView(context);
        HouseVideoNetTipView netTip = new HouseVideoNetTipView(context);
        for (View overlay : new View[]{complete, error, netTip}) {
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
