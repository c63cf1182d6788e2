/*
 * Robolectric tests for VideoActivity opened on its list entrance: paging, likes, the no-net retry
 * and the full-screen player of VideoListFragment, plus the title bar that hides after a stretch
 * without touch. start sets the activity up and keeps its list fragment. row forces a measure and
 * a tall layout so that findViewByPosition returns bound rows. The activity tests build their own
 * controller so they can pause or recreate it, and they advance the main looper by set times with
 * idle.
 */
package com.telroro.kanjiaestate.video.view.fragment;

import com.telroro.kanjiaestate.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

public class VideoListFragmentTest extends TestSupport {

    private VideoActivity mActivity;
    private VideoListFragment mFragment;

    private void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra(VideoActivity.BUNDLE_VIDEO_ENTRANCE, VideoActivity.ENTRANCE_VIDEO_LIST);
        mActivity = setup(VideoActivity.class, intent);
        mFragment = mActivity.findFragment(VideoListFragment.class);
    }

    private int count() {
        return mFragment.mRvVideoList.getAdapter().getItemCount();
    }

    /**
     * Laid out 100000 pixels tall on every call, so rows far below one screen are attached and
     * findViewByPosition doesn't return null.
     */
    private TextView row(int position, int id) {
        mFragment.mRvVideoList.measure(0, 0);
        mFragment.mRvVideoList.layout(0, 0, 1080, 100000);
        return mFragment.mRvVideoList.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    @Test
    public void listPagesAndLikesCountOncePerUser() {
        start();
        // The first page has 10 videos, and loading more brings 12; after that autoLoadMore
        // returns false.
        waitUntil(() -> count() == 10);
        assertEquals("朝阳公园旁三居实拍", text(row(0, R.id.tv_title)));
        assertEquals("赞 7", text(row(1, R.id.tv_like_num)));
        assertTrue(mFragment.refresh.autoLoadMore());
        waitUntil(() -> count() == 12);
        // the last page came: no further load
        assertFalse(mFragment.refresh.autoLoadMore());

        // logged out: the login screen opens, nothing is sent
        row(1, R.id.tv_like_num).performClick();
        assertEquals("com.telroro.kanjiaestate.activity.LoginJingDongActivity",
                started(mActivity));
        // Logs in on both sides, the stored flag and the backend user, then runs pending work
        // before the next click.
        SPUtils.put(BaseApplication.getInstance(), LoginManager.KEY_IS_LOGIN, true);
        mBackend.currentUser = "13800000001";
        idle();
        row(1, R.id.tv_like_num).performClick();
        // A first like by this user lifts 7 to 8 and marks the label selected.
        waitUntil(() -> text(row(1, R.id.tv_like_num)).equals("赞 8"));
        assertTrue(row(1, R.id.tv_like_num).isSelected());
        // the same user again still counts once; another user adds one
        idle();
        row(1, R.id.tv_like_num).performClick();
        // The repeated like leaves the label at 8, so the wait uses the backend's call count
        // instead.
        waitUntil(() -> mBackend.calls().size() == 4);
        mBackend.currentUser = "13800000002";
        idle();
        row(1, R.id.tv_like_num).performClick();
        waitUntil(() -> text(row(1, R.id.tv_like_num)).equals("赞 9"));
        // One row per user: the repeat by the first user added none.
        assertEquals(2, mBackend.table("video_likes").size());
    }

    @Test
    public void failedLoadShowsNoNetAndRetryLoads() throws Exception {
        // The backend is stopped before start, so the first load fails; a fresh backend with an
        // empty videos table then makes the retry show the empty state instead of no-net.
        mBackend.stop();
        start();
        waitUntil(() -> mFragment.llNoNet.getVisibility() == View.VISIBLE);
        mBackend = Backend.startForApp();
        mBackend.table("videos").clear();
        mActivity.findViewById(R.id.bt_again_load).performClick();
        waitUntil(() -> mFragment.clEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mFragment.llNoNet.getVisibility());
    }

    @Test
    public void videoPlaysFullScreenAndItsEndAndErrorShowOverlays() {
        start();
        waitUntil(() -> count() == 10);
        // Tapping row 0's title enters full screen and plays the first video's path.
        row(0, R.id.tv_title).performClick();
        assertEquals(View.VISIBLE, mFragment.clFullScreenVideoConier.getVisibility());
        ShadowVideoView player = shadowOf(mFragment.mVideoView);
        assertEquals("https://video.kanjia.example/estate/1.mp4", player.getVideoPath());

        // the end: next plays the following one
        player.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, mFragment.mCompleteView.getVisibility());
        mFragment.mCompleteView.findViewById(R.id.tv_next).performClick();
        assertEquals(View.GONE, mFragment.mCompleteView.getVisibility());
        assertEquals("https://video.kanjia.example/estate/2.mp4", player.getVideoPath());

        // an error: full-screen overlay with back, which leaves full screen
        player.getOnErrorListener().onError(null, 1, 0);
        assertEquals(View.VISIBLE, mFragment.mErrorView.getVisibility());
        assertEquals(View.VISIBLE, mFragment.mErrorView.findViewById(R.id.iv_back).getVisibility());
        // Runs queued work before back is tapped on the error overlay.
        idle();
        mFragment.mErrorView.findViewById(R.id.iv_back).performClick();
        assertEquals(View.GONE, mFragment.clFullScreenVideoConier.getVisibility());

        // the title bar's back closes the page
        mFragment.mTitleBar.getLeftImageButton().performClick();
        assertTrue(mActivity.isFinishing());
    }

    // VideoActivity

    private static ActivityController<VideoActivity> controller() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra(VideoActivity.BUNDLE_VIDEO_ENTRANCE, VideoActivity.ENTRANCE_VIDEO_LIST);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    private static void touch(VideoActivity activity, int action) {
        // A touch at (10, 10) with time 0; idle runs whatever the dispatch posted.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        idle();
    }

    @Test
    public void touchShowsTheTitleAndIdleTimeHidesIt() {
        VideoActivity activity = controller().get();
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
        // Release restarts the timer: 100 ms short of IMMERSE_TIME the bar still shows, and the
        // last 100 ms hides it.
        idle(VideoActivity.IMMERSE_TIME - 100);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        idle(100);
        assertEquals(View.INVISIBLE, titleBar.getVisibility());
    }

    @Test
    public void pauseDropsThePendingTimeout() {
        ActivityController<VideoActivity> controller = controller();
        View titleBar = controller.get().findViewById(R.id.title_bar);
        // Pausing right after setup drops the timeout, so the bar still shows 5000 ms later.
        controller.pause();
        idle(5000);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
    }

    @Test
    public void recreationReusesTheListPage() {
        ActivityController<VideoActivity> controller = controller();
        // After recreate only one VideoListFragment is attached, and the new instance arms its own
        // hide timer.
        controller.recreate();
        long pages = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoListFragment).count();
        assertEquals(1, pages);
        idle(VideoActivity.IMMERSE_TIME);
        assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.title_bar).getVisibility());
    }
}
