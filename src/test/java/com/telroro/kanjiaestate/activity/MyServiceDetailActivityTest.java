/*
 * Tests MyServiceDetailActivity, which loads a service order named by the "service_orderid" extra
 * and lists its steps in a RecyclerView. setUp logs a user in through LoginManager before every
 * test. The tests cover how the order is shown, the feedback link, a round trip through
 * TripCommentActivity that must refresh a row, and the failure and retry path with and without a
 * connection.
 */
package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import android.net.*;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.util.*;

public class MyServiceDetailActivityTest extends TestSupport {

    /**
     * Set by start or by the controller test, and read by the row helpers.
     */
    private MyServiceDetailActivity mActivity;

    @Before
    public void setUp() {
        LoginRes user = new LoginRes();
        user.phone = "13800000000";
        LoginManager.onLoginSuccess(BaseApplication.getInstance(), user);
    }

    private void start(String orderId) {
        Intent intent = new Intent().putExtra("service_orderid", orderId);
        mActivity = setup(MyServiceDetailActivity.class, intent);
    }

    private <T extends View> T view(int position, int id) {
        // The RecyclerView is measured and laid out by hand so its rows exist. Without this,
        // findViewByPosition has no attached view to return. Rows beyond the 2000-pixel height
        // would not be attached.
        mActivity.rvServiceDetail.measure(0, 0);
        mActivity.rvServiceDetail.layout(0, 0, 480, 2000);
        return mActivity.rvServiceDetail.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    private String row(int position, int id) {
        return text(view(position, id));
    }

    @Test
    public void showsTheOrderAndFeedbackOpensItsPage() {
        start("S1001");
        waitUntil(() -> mActivity.rvServiceDetail.getAdapter() != null);
        // The order id from the intent is also kept in shared preferences under the same key.
        assertEquals("S1001", SPUtils.get(mActivity, "service_orderid", ""));
        assertEquals("服务详情", text(mActivity.tvTitle));
        // The seeded order S1001 yields seven rows: a header row, then the steps.
        assertEquals(7, mActivity.rvServiceDetail.getAdapter().getItemCount());
        assertEquals("专车看房 · 万科翡翠公园", row(0, R.id.tv_step_title));
        assertEquals("订单编号：S1001", row(0, R.id.tv_step_content));
        assertEquals("顾问确认", row(2, R.id.tv_step_title));

        assertEquals("反馈问题", text(mActivity.tvTitlebarCollection));
        click(mActivity.tvTitlebarCollection);
        // Feedback opens the web page, matched by class name.
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals("com.telroro.kanjiaestate.activity.WebActivity", next.getComponent().getClassName());
        click(mActivity.ivBackPic);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void aTripRatedFromTheDetailShowsRatedBackThere() {
        mBackend.currentUser = "13800000000";
        // A controller is kept so the detail can later be paused, stopped and restarted as if
        // another page had covered it.
        ActivityController<MyServiceDetailActivity> detail = Robolectric.buildActivity(MyServiceDetailActivity.class,
                new Intent().putExtra("service_orderid", "S1001")).setup();
        mActivity = detail.get();
        waitUntil(() -> mActivity.rvServiceDetail.getAdapter() != null);
        assertEquals("龙湖天璞", row(5, R.id.tv_trip_houses));
        assertEquals("去评价", row(4, R.id.bt_trip_evaluate));
        click(view(4, R.id.bt_trip_evaluate));
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        // Position -1 tells the trip page that it was opened from the detail and not from a list
        // row.
        assertEquals(-1, next.getIntExtra("position", 0));

        TripCommentActivity trip = setup(TripCommentActivity.class, next);
        detail.pause().stop();
        // The fifth child gives the top rating; submitting then finishes the trip page once the
        // backend accepts.
        trip.srv.getChildAt(4).performClick();
        trip.btTripComment.performClick();
        waitUntil(trip::isFinishing);
        detail.restart().resume();
        // Only row 4 becomes rated and disabled; row 5 is another trip and keeps its button.
        waitUntil(() -> "已评价".equals(row(4, R.id.bt_trip_evaluate)) && !view(4, R.id.bt_trip_evaluate).isEnabled());
        assertEquals("去评价", row(5, R.id.bt_trip_evaluate));
        assertEquals(2, Collections.frequency(mBackend.calls(), "v1/service/detail"));
    }

    @Test
    public void failureShowsNoNetAndRetryReloadsOnlyWhenConnected() {
        // S2002 is not in the backend, so loading fails with its message and the no-net layout
        // appears.
        start("S2002");
        waitUntil(() -> mActivity.llNoNet.getVisibility() == View.VISIBLE);
        assertEquals("服务订单不存在", getTextOfLatestToast());
        // no detail yet: feedback opens nothing
        click(mActivity.tvTitlebarCollection);
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        ConnectivityManager manager = mActivity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        click(mActivity.btAgainLoad);
        assertEquals(mActivity.getString(R.string.no_net), getTextOfLatestToast());
        // Offline, retry only shows a toast, so the backend still has the single failed call.
        assertEquals(1, mBackend.calls().size());

        Map<String, Object> order = new HashMap<>();
        order.put("order_id", "S2002");
        order.put("service_name", "专车看房");
        // The order now exists, so the next retry succeeds. It has only a name, hence one row.
        mBackend.insert("service_orders", order);
        shadowOf(manager).setActiveNetworkInfo(network);
        click(mActivity.btAgainLoad);
        waitUntil(() -> mActivity.llNoNet.getVisibility() == View.GONE);
        assertEquals(1, mActivity.rvServiceDetail.getAdapter().getItemCount());
    }
}
