/*
 * Robolectric tests for the my-comment screen, run against the in-process backend held in
 * mBackend, whose tables are seeded with write and whose request log is counted by path in calls.
 * Each test opens MyCommentActivity with one tab extra through open. It then takes that tab's
 * fragment from the pager's adapter by index (0 house, 1 trip, 2 deal) and waits for the
 * asynchronous loads with waitUntil. setUp signs in a fixed backend user before every test, so a
 * test that needs refusals clears currentUser before calling open.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

import com.telroro.kanjiaestate.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import com.telroro.kanjiaestate.activity.MyCommentActivity;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;

import java.util.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

public class MyCommentPagesTest extends TestSupport {

    /**
     * Activity of the current test, kept so that started-activity checks can read its shadow after
     * open has returned.
     */
    private MyCommentActivity mActivity;

    @Before
    public void setUp() {
        // Default backend user; a test expecting login failures overwrites it before the activity
        // is set up.
        mBackend.currentUser = "13700000001";
    }

    /** My comments opened on one tab; its page. */
    private <T> T open(String extra, int index) {
        // Key and value of the extra are the same string, so the activity finds the tab name
        // stored under its own name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCommentActivity.class).putExtra(extra, extra);
        mActivity = setup(MyCommentActivity.class, intent);
        ViewPager pager = mActivity.findViewById(R.id.vp_my_comment);
        // The cast to T is unchecked: naming the wrong fragment type for an index fails only at
        // the caller's assignment, with a ClassCastException.
        return (T) ((EstateDetailAdapter) pager.getAdapter()).getItem(index);
    }

    private long calls(String path) {
        // Counts exact path matches in the backend's call log, so a retry that never reaches the
        // network leaves the count unchanged.
        return mBackend.calls().stream().filter(path::equals).count();
    }

    @Test
    public void houseRowsShowTheCommentAndPhotosOpenTheViewer() {
        write(mBackend, "house", 1);
        Map<String, Object> row = mBackend.table("comments").get(mBackend.table("comments").size() - 1);
        // Gives the last comment row two picture URLs so that its list item builds a strip of two
        // photos.
        row.put("pics", Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg"));
        MyHouseCommentFragment page = open("eventbus_select_my_comment_house", 0);
        // The list binds asynchronously, so a first child exists only once the load has arrived.
        waitUntil(() -> page.rvMyComment.getChildCount() > 0);
        View item = page.rvMyComment.getChildAt(0);
        assertEquals("house 点评 0", text(item.findViewById(R.id.tv_content)));
        assertEquals("★★★★☆", text(item.findViewById(R.id.tv_star)));
        assertEquals(View.GONE, page.llNoResult.getVisibility());

        ((ViewGroup) item.findViewById(R.id.ll_pics)).getChildAt(1).performClick();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals("com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity", next.getComponent().getClassName());
        assertEquals(2, next.getStringArrayListExtra("photoUrls").size());
        assertEquals(1, next.getIntExtra("currentPhotoIndex", -1));
    }

    @Test
    public void tripPageLoadsMoreWhileHasMoreIsOne() {
        // With 12 trip comments, page 1 gives 10 rows plus the footer (11 items), and page 2 adds
        // the last 2 (13 items), which puts the footer at position 12.
        write(mBackend, "trip", 12);
        MyTripCommentFragment page = open("eventbus_select_my_comment_trip", 1);
        RecyclerView rv = page.rvMyComment;
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        // Bringing position 10, the footer, into view is what asks for the next page.
        rv.scrollToPosition(10);
        // the footer came into view: page 2 arrives, with has_more 0
        waitUntil(() -> rv.getAdapter().getItemCount() == 13);
        rv.scrollToPosition(12);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(12) != null);
        assertEquals("没有更多了", ((TextView) rv.findViewHolderForAdapterPosition(12).itemView).getText().toString());
        // Two calls in total show that the end text did not trigger a third request.
        assertEquals(2, calls("v1/comment/my-global-comment"));
    }

    @Test
    public void emptyPageOffersTheHouseList() {
        MyDealCommentFragment page = open("eventbus_select_my_comment_deal", 2);
        waitUntil(() -> page.llNoResult.getVisibility() == View.VISIBLE);
        assertEquals("还没有成交点评", text(page.tvTitle));
        assertEquals("去看看楼盘", text(page.btOrder));

        click(page.btOrder);
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(HouseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("bundle_house_entrance", 0));
        assertTrue(next.getBooleanExtra("is_skip_house_list_protocol", false));
    }

    @Test
    public void noNetPanelRetriesOnlyAPageNotLoaded() {
        // With no backend user, every request is refused and each refusal shows a toast.
        mBackend.currentUser = null;
        MyHouseCommentFragment page = open("eventbus_select_my_comment_house", 0);
        // the tab counts and the two pages made first (house, trip) each fail
        waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals(View.VISIBLE, page.llNoNet.getVisibility());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // The saved NetworkInfo is kept so it can be restored; with none active, the retry stops
        // at the network check, and the call count stays at the 1 from the first load.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(page.btAgainLoad);
        assertEquals("网络不给力，请检查网络设置", ShadowToast.getTextOfLatestToast());
        assertEquals(1, calls("v1/comment/my-project-comment"));

        // Restores the network, signs the user in and seeds one row, so the next retry reaches the
        // backend and succeeds.
        shadowOf(cm).setActiveNetworkInfo(network);
        mBackend.currentUser = "13700000001";
        write(mBackend, "house", 1);
        click(page.btAgainLoad);
        waitUntil(() -> page.llNoNet.getVisibility() == View.GONE);
        // one row and the footer
        assertEquals(2, page.rvMyComment.getAdapter().getItemCount());
        assertEquals(2, calls("v1/comment/my-project-comment"));

        // page 1 has loaded: a retry asks nothing
        click(page.btAgainLoad);
        assertEquals(2, calls("v1/comment/my-project-comment"));
    }
}
