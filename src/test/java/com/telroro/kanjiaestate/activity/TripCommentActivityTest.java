/*
 * Tests TripCommentActivity, where a user rates a trip, and CommentSuccessActivity, which lists
 * the remaining trips to rate. open builds the intent with trip id, consultant, comma-separated
 * houses and the list position. EventBus carries the success results back to the list. Each test
 * unregisters the success activity or collector it leaves on the default bus, so later tests are
 * not reached.
 */
package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

public class TripCommentActivityTest extends TestSupport {

    @Before
    public void setUp() {
        mBackend.currentUser = "13800000000";
    }

    private TripCommentActivity open(int tripId, int position) {
        return setup(TripCommentActivity.class, new Intent()
                .putExtra("trip_id", tripId).putExtra("consultant", "王晓明")
                .putExtra("houses", "万科翡翠公园,保利天悦").putExtra("position", position));
    }

    @Test
    public void ratedTripOpensTheSuccessPage() {
        TripCommentActivity activity = open(11, -1);
        // The two comma-separated houses become two name views.
        assertEquals(2, activity.flTripCommentHouseName.getChildCount());
        // Without a star, submitting only shows a toast; idle lets it settle before rating.
        activity.btTripComment.performClick();
        assertEquals("请您选择评价星级", ShadowToast.getTextOfLatestToast());
        idle();

        activity.srv.getChildAt(4).performClick();
        assertEquals("非常满意", text(activity.tvTripCommentType));
        activity.flowTagLayout.getChildAt(1).performClick();
        activity.btTripComment.performClick();
        waitUntil(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The rating's response, listing two more trips led by id 12, is passed on to the success
        // page.
        TripWriteCommentRes res = (TripWriteCommentRes) next.getSerializableExtra("comment_success_data");
        assertEquals(2, res.list.size());
        assertEquals(12, res.list.get(0).id);
        assertEquals(Arrays.asList("服务热情"), mBackend.table("comments").get(mBackend.table("comments").size() - 1).get("tags"));

        CommentSuccessActivity success = setup(CommentSuccessActivity.class, next);
        Button first = success.xxRvCommentHouse.getChildAt(1).findViewById(R.id.bt_trip_evaluate);
        first.performClick();
        Intent rate = shadowOf(success).getNextStartedActivity();
        // Rating a listed trip passes its id and its list position, here 0.
        assertEquals(12, rate.getIntExtra("trip_id", 0));
        assertEquals(0, rate.getIntExtra("position", -1));

        EventBusBean bean = new EventBusBean();
        bean.setKey("comment_success_data");
        bean.setPosition(0);
        // The success key with position 0 stands in for that rating finishing, and it marks row 0
        // as rated.
        EventBus.getDefault().post(bean);
        EventBus.getDefault().unregister(success);
        idle();
        first = success.xxRvCommentHouse.getChildAt(1).findViewById(R.id.bt_trip_evaluate);
        assertEquals("已评价", text(first));

        success.btSeeComment.performClick();
        Intent see = shadowOf(success).getNextStartedActivity();
        assertEquals("com.telroro.kanjiaestate.activity.MyCommentActivity", see.getComponent().getClassName());
        assertEquals("eventbus_select_my_comment_trip", see.getStringExtra("eventbus_select_my_comment_trip"));
    }

    @Test
    public void ratingPostsItsRowAndARatedTripIsRefused() {
        TripCommentActivity activity = open(13, 2);
        // Collects the keys of events posted while it is registered.
        WriteCommentActivityTest.Events events = new WriteCommentActivityTest.Events();
        EventBus.getDefault().register(events);
        activity.srv.getChildAt(0).performClick();
        activity.btTripComment.performClick();
        waitUntil(activity::isFinishing);
        EventBus.getDefault().unregister(events);
        // Rating from list position 2 posts one success event with this key.
        assertEquals(Arrays.asList("comment_success_data"), events.keys);

        TripCommentActivity again = open(13, -1);
        again.srv.getChildAt(0).performClick();
        again.btTripComment.performClick();
        // Trip 13 was rated above, so the backend refuses a second rating.
        waitUntil(() -> "该行程已评价".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noTripsLeftHidesTheList() {
        CommentSuccessActivity success = Robolectric.buildActivity(CommentSuccessActivity.class,
                new Intent().putExtra("comment_success_data", new TripWriteCommentRes())).setup().get();
        EventBus.getDefault().unregister(success);
        assertEquals(View.GONE, success.xxRvCommentHouse.getVisibility());
    }
}
