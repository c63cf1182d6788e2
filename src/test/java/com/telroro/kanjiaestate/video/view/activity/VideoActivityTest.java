package com.telroro.kanjiaestate.video.view.activity;

import com.telroro.kanjiaestate.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.*;

import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest extends TestSupport {

    private static ActivityController<VideoActivity> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra(VideoActivity.BUNDLE_VIDEO_ENTRANCE, VideoActivity.ENTRANCE_VIDEO_LIST);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(VideoActivity activity, int action) {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        idle();
    }

    @Test
    public void touchShowsTheTitleAndIdleTimeHidesIt() {
        VideoActivity activity = start().get();
        View titleBar = activity.findViewById(R.id.title_bar);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        // 3.5 s after the resume: the no-touch state
        idle(VideoActivity.IMMERSE_TIME);
        assertEquals(View.INVISIBLE, titleBar.getVisibility());

        touch(activity, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        // held down: no timeout runs
        idle(5000);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        touch(activity, MotionEvent.ACTION_UP);
        idle(VideoActivity.IMMERSE_TIME - 100);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        idle(100);
        assertEquals(View.INVISIBLE, titleBar.getVisibility());
    }

    @Test
    public void pauseDropsThePendingTimeout() {
        ActivityController<VideoActivity> controller = start();
        View titleBar = controller.get().findViewById(R.id.title_bar);
        controller.pause();
        idle(5000);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
    }

    @Test
    public void recreationReusesTheListPage() {
        ActivityController<VideoActivity> controller = start();
        controller.recreate();
        long pages = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoListFragment).count();
        assertEquals(1, pages);
    }
}
