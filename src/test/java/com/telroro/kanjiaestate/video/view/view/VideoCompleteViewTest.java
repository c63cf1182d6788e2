package com.telroro.kanjiaestate.video.view.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.telroro.kanjiaestate.*;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;

import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VideoCompleteViewTest {

    private VideoActivity mActivity;
    private VideoCompleteView mView;
    private final List<String> mCalls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.enableClicks();
        mActivity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        mView = new VideoCompleteView(mActivity);
        // attached: ButterKnife's debounce reset runs
        mActivity.addContentView(mView, new ViewGroup.LayoutParams(-1, -1));
        mView.setOnCompleteClickLisener(new VideoCompleteView.OnCompleteClickLisener() {
            @Override
            public void onBack() {
                mCalls.add("back");
            }

            @Override
            public void onReOpen() {
                mCalls.add("reopen");
            }

            @Override
            public void onNext(boolean isAuto) {
                mCalls.add("next " + isAuto);
            }
        });
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean statusBarHidden() {
        return (mActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void countdownShowsItsFirstTickThenAdvances() {
        mView.hide();
        assertTrue(statusBarHidden());
        mView.show();
        assertEquals(false, statusBarHidden());
        idle(0);
        TextView tip = mView.findViewById(R.id.tv_next_tip);
        assertEquals("3秒后将自动播放下一个视频...", tip.getText().toString());
        assertEquals(View.VISIBLE, tip.getVisibility());
        idle(4000);
        assertEquals("[next true]", mCalls.toString());
        assertEquals(View.INVISIBLE, tip.getVisibility());
    }

    @Test
    public void buttonsReportAndStopTheCountdown() {
        mView.show();
        mView.findViewById(R.id.tv_reop).performClick();
        idle(5000);
        mView.findViewById(R.id.iv_back).performClick();
        idle(0);
        mView.findViewById(R.id.tv_next).performClick();
        idle(5000);
        assertEquals("[reopen, back, next false]", mCalls.toString());
    }
}
