package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ShowPhotoActivityTest {

    @Test
    public void pagerShowsTheCounterFromOneAndTheCaption() throws Exception {
        com.telroro.kanjiaestate.TestSupport.enableClicks();
        ShowUserCommentPhotoActivity activity = Robolectric.buildActivity(ShowUserCommentPhotoActivity.class, new Intent()
                .putStringArrayListExtra("photoUrls", new ArrayList<>(Arrays.asList("http://h/a.jpg", "http://h/b.jpg", "http://h/c.jpg")))
                .putExtra("currentPhotoIndex", 2)
                .putExtra("photo_introduce", "样板间")).setup().get();
        assertEquals("3/3", activity.tv_index.getText().toString());
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("样板间", activity.tvPicIntroduce.getText().toString());
        assertEquals(View.GONE, activity.tvAllPhoto.getVisibility());
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());

        ShowUserCommentPhotoActivity single = Robolectric.buildActivity(ShowUserCommentPhotoActivity.class, new Intent()
                .putStringArrayListExtra("photoUrls", new ArrayList<>(Arrays.asList("http://h/a.jpg")))).setup().get();
        assertEquals(View.GONE, single.tv_index.getVisibility());
    }

    @Test
    public void aTapOnThePhotoCloses() {
        ShowPhotoActivity activity = Robolectric.buildActivity(ShowPhotoActivity.class,
                new Intent().putExtra("photoUrl", "http://h/a.jpg")).setup().get();
        activity.onViewTap(activity.photo, 10, 10);
        assertTrue(activity.isFinishing());
    }
}
