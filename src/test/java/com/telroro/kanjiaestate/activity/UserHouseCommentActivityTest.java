/*
 * Tests UserHouseCommentActivity for project 103. The screen shows a comment summary and list,
 * opens the writing page, and reloads when the "updata_eastate_comment" event arrives. Tapping a
 * comment picture opens the photo viewer, and a feedback box is posted to the backend. The
 * controller is kept so tearDown can destroy the activity after every test. setUp waits for the
 * first comments to load.
 */
package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.bean.EventBusBean;

import java.util.*;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class UserHouseCommentActivityTest extends TestSupport {

    private ActivityController<UserHouseCommentActivity> mController;
    private UserHouseCommentActivity mActivity;

    @Before
    public void setUp() {
        mController = Robolectric.buildActivity(UserHouseCommentActivity.class,
                new Intent().putExtra("project", "103").putExtra("project_name", "龙湖天璞")).setup();
        mActivity = mController.get();
        waitUntil(() -> mActivity.rvHouseComment.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        // Destroying runs the activity's teardown, so nothing from it outlives the test.
        mController.destroy();
    }

    @Test
    public void showsTheHouseCommentsAndReloadsOnANewOne() {
        // The two seeded comments give the count and the average label.
        assertEquals("2人点评", text(mActivity.tvHousePeopleStatus));
        assertEquals("满意", text(mActivity.tvHouseStarCommentText));

        mActivity.btHouseComment.performClick();
        Intent write = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(WriteCommentActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("103", write.getStringExtra("project"));

        Map<String, Object> row = new HashMap<>();
        row.put("kind", "house");
        row.put("project_id", 103);
        row.put("star", 1);
        row.put("content", "噪音太大");
        row.put("pics", Arrays.asList("http://h/a.jpg", "http://h/b.jpg"));
        // A comment with two pictures is added, then the event asks the screen to reload, and the
        // count goes from 2 to 3.
        mBackend.insert("comments", row);
        EventBusBean bean = new EventBusBean();
        bean.setKey("updata_eastate_comment");
        EventBus.getDefault().post(bean);
        waitUntil(() -> mActivity.rvHouseComment.getAdapter().getItemCount() == 3);
        assertEquals("3人点评", text(mActivity.tvHousePeopleStatus));

        mActivity.rvHouseComment.measure(0, 0);
        // Laid out by hand so the rows and their picture views exist.
        mActivity.rvHouseComment.layout(0, 0, 1080, 3000);
        // Child 0 is the inserted comment, whose pictures and text are checked below.
        ViewGroup pics = mActivity.rvHouseComment.getChildAt(0).findViewById(R.id.ll_comment_pics);
        pics.getChildAt(1).performClick();
        Intent photos = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ShowUserCommentPhotoActivity.class.getName(), photos.getComponent().getClassName());
        // The second picture was tapped, so the viewer opens at index 1 with the comment's text.
        assertEquals(1, photos.getIntExtra("currentPhotoIndex", 0));
        assertEquals("噪音太大", photos.getStringExtra("photo_introduce"));
    }

    @Test
    public void feedbackNeedsATextAndReachesTheBackend() {
        mActivity.tvFeedbackBg.performClick();
        // Empty feedback is refused locally; idle lets the toast settle.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        idle();

        mActivity.etFeedback.setText("点评太少了");
        mActivity.tvFeedbackBg.performClick();
        waitUntil(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // After the backend accepts, the field is cleared and the text is stored as a suggests
        // row.
        assertEquals("", text(mActivity.etFeedback));
        assertEquals("点评太少了", mBackend.table("suggests").get(0).get("content"));
    }
}
