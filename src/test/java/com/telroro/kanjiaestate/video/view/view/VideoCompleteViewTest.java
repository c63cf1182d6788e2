/*
 * Tests the video completion overlay and the three house video overlays inside a VideoActivity.
 * The main view's countdown and buttons are checked, along with each house overlay's back button
 * and click callbacks. setUp attaches a fresh VideoCompleteView and plugs a recorder into its
 * listener. The recorder writes each callback into mCalls as text, so one string comparison checks
 * both the calls and their order. The expected strings show the recorder's format: the label given
 * to recorder, then the method name, then any arguments in brackets.
 */
package com.telroro.kanjiaestate.video.view.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.*;
import android.widget.TextView;

import com.telroro.kanjiaestate.*;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;
import com.telroro.kanjiaestate.video.view.view.house.*;

import java.util.*;

import org.junit.*;
import org.robolectric.*;

public class VideoCompleteViewTest extends TestSupport {

    private VideoActivity mActivity;
    private VideoCompleteView mView;
    /**
     * Shared by both countdown tests; the recorder in setUp has an empty label, so entries start
     * with the method name.
     */
    private final List<String> mCalls = new ArrayList<>();

    @Before
    public void setUp() {
        mActivity = setup(VideoActivity.class);
        mView = new VideoCompleteView(mActivity);
        // attached: ButterKnife's debounce reset runs
        mActivity.addContentView(mView, new ViewGroup.LayoutParams(-1, -1));
        mView.setOnCompleteClickLisener(recorder(VideoCompleteView.OnCompleteClickLisener.class, mCalls, ""));
    }

    private boolean statusBarHidden() {
        // A nonzero result means FLAG_FULLSCREEN is set on the activity window, which is how
        // hiding the status bar is detected here.
        return (mActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void countdownShowsItsFirstTickThenAdvances() {
        // hide sets the full-screen flag and show clears it again, so the status bar state follows
        // the overlay.
        mView.hide();
        assertTrue(statusBarHidden());
        mView.show();
        assertEquals(false, statusBarHidden());
        idle(0);
        TextView tip = mView.findViewById(R.id.tv_next_tip);
        // The first tick has to read 3 seconds before any time has passed.
        assertEquals("3秒后将自动播放下一个视频...", tip.getText().toString());
        assertEquals(View.VISIBLE, tip.getVisibility());
        // Four seconds is past the three-second countdown. The listener gets onNext with true, and
        // the tip is made invisible rather than removed.
        idle(4000);
        assertEquals("[onNext [true]]", mCalls.toString());
        assertEquals(View.INVISIBLE, tip.getVisibility());
    }

    @Test
    public void buttonsReportAndStopTheCountdown() {
        mView.show();
        mView.findViewById(R.id.tv_reop).performClick();
        // Replay must cancel the countdown: if these 5000 ms produced an automatic onNext, the
        // expected list would have a fourth entry.
        idle(5000);
        mView.findViewById(R.id.iv_back).performClick();
        idle(0);
        mView.findViewById(R.id.tv_next).performClick();
        idle(5000);
        // Here onNext carries false, unlike the automatic call with true, which tells a button
        // press from the countdown expiring.
        assertEquals("[onReOpen, onBack, onNext [false]]", mCalls.toString());
    }

    // the house video overlays

    private void click(View overlay, int id) {
        TestSupport.click(overlay.findViewById(id));
    }

    // back only in full screen; visible either way
    private static void assertModes(View overlay) throws Exception {
        for (boolean full : new boolean[]{false, true}) {
            // show(boolean) is looked up by reflection because the three overlay classes are only
            // handled here as plain Views.
            overlay.getClass().getMethod("show", boolean.class).invoke(overlay, full);
            assertEquals(View.VISIBLE, overlay.getVisibility());
            assertEquals(full ? View.VISIBLE : View.GONE, overlay.findViewById(R.id.iv_back).getVisibility());
        }
    }

    @Test
    public void overlaysShowBackOnlyFullScreenAndReportClicks() throws Exception {
        List<String> calls = new ArrayList<>();
        Activity context = setup(VideoActivity.class);
        HouseVideoCompleteView complete = new HouseVideoCompleteView(context);
        HouseVideoErrorView error = new HouseVideoErrorView(context);
        HouseVideoNetTipView netTip = new HouseVideoNetTipView(context);
        // Every overlay is attached before it is checked, so each one's visibility is tested while
        // it sits in the window.
        for (View overlay : new View[]{complete, error, netTip}) {
            context.addContentView(overlay, new ViewGroup.LayoutParams(-1, -1));
            assertModes(overlay);
        }
        // Each overlay gets its own label, so the single calls list shows which overlay reported
        // each click.
        complete.setOnCompleteClickLisener(recorder(HouseVideoCompleteView.OnCompleteClickLisener.class, calls, "complete"));
        error.setOnPlayClickLisener(recorder(HouseVideoErrorView.OnPlayClickLisener.class, calls, "error"));
        netTip.setOnPlayClickLisener(recorder(HouseVideoNetTipView.OnPlayClickLisener.class, calls, "tip"));
        click(complete, R.id.tv_reop);
        click(complete, R.id.iv_back);
        click(error, R.id.tv_play);
        click(error, R.id.iv_back);
        click(netTip, R.id.tv_play);
        click(netTip, R.id.iv_back);
        assertEquals("[complete onReOpen, complete onBack, error onPlay, error onBack, tip onPlay, tip onBack]",
                calls.toString());
    }
}
