/*
 * Tests the picture and video screen opened with a video URL and SHOW_VIDEO set. It starts on tab
 * 0 with the full-screen video panel showing. The end of the video is simulated by calling the
 * shadow's completion listener, then the overlay's replay and back are checked, followed by the
 * picture index, the all-photos, phone and back buttons.
 */
package com.telroro.kanjiaestate.activity;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.VideoView;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;

import org.junit.Test;

public class HousePicActivityTest extends EstateSupport {

    @Test
    public void picturesAndVideoByKind() {
        HousePicActivity activity = setup(HousePicActivity.class, estate(HousePicActivity.class)
                .putExtra("video", "http://localhost/v.mp4").putExtra(HousePicActivity.SHOW_VIDEO, true));
        View root = activity.getWindow().getDecorView();
        VideoView video = root.findViewById(R.id.vv_house_video);
        assertEquals(0, activity.myTab.getSelectedTabPosition());
        assertEquals(View.VISIBLE, activity.clFullScreenVideoConier.getVisibility());
        // the video ends: the complete overlay replays, and its back leaves for the pictures
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        View complete = root.findViewById(R.id.house_video_complete);
        assertEquals(View.VISIBLE, complete.getVisibility());
        click(complete, R.id.tv_reop);
        assertEquals(View.GONE, complete.getVisibility());
        // Replay hid the overlay, so the video has to end a second time to bring it back for its
        // back button.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // Back on the overlay moves to tab 1, hides the video panel and shows the picture index
        // "1/2".
        click(complete, R.id.iv_back);
        assertEquals(1, activity.myTab.getSelectedTabPosition());
        assertEquals(View.GONE, activity.clFullScreenVideoConier.getVisibility());
        assertEquals("1/2", text(activity.mTvIndex));

        click(root, R.id.tv_allphoto);
        assertEquals(ShowUserCommentPhotoActivity.class.getName(), started(activity));
        click(root, R.id.tv_tel_phone);
        // The phone button starts an intent whose data is a tel: URI.
        assertEquals("tel:4001234567", shadowOf(activity).getNextStartedActivity().getData().toString());
        click(root, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }
}
