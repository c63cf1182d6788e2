/*
 * Robolectric tests for MyCommentActivity and MyPraiseActivity, run against the fake backend that
 * TestSupport provides as mBackend. Each test seeds rows, starts the activity, and uses waitUntil
 * because counts and lists load asynchronously. The tests then check the tab labels, which tab is
 * checked and the ViewPager page. The comment pages run house, trip and deal at indexes 0, 1 and
 * 2. The praise pages are "given" at index 0 and "got" at index 1.
 */
package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.*;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.TextView;

import java.util.*;

import org.junit.*;
import org.robolectric.*;

public class MyCommentActivityTest extends TestSupport {

    @Before
    public void setUp() {
        // The backend answers as this user, so the counts asserted below only see rows written for
        // this phone.
        mBackend.currentUser = "13700000001";
    }

    /**
     * Each name is put as both key and value, so one argument fully sets an extra; the intent may
     * carry several.
     */
    private MyCommentActivity start(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCommentActivity.class);
        for (String extra : extras) {
            intent.putExtra(extra, extra);
        }
        return setup(MyCommentActivity.class, intent);
    }

    @Test
    public void generalExtraOpensFirstKindWithCommentsAndBackCloses() {
        write(mBackend, "trip", 2);
        write(mBackend, "deal", 5);
        MyCommentActivity activity = start("eventbus_select_my_comment");
        // The deal count is awaited first because all three counts arrive together from the
        // backend.
        waitUntil(() -> text(activity.ckDealComment).equals("成交点评(5)"));
        assertEquals("楼盘点评(0)", text(activity.ckHouseComment));
        assertEquals("行程点评(2)", text(activity.ckTripComment));
        // With the general extra, the first kind that has comments is opened. House has 0 and trip
        // has 2, so page 1 is chosen rather than deal at page 2.
        assertEquals(1, activity.vpMyComment.getCurrentItem());
        assertTrue(activity.ckTripComment.isChecked());
        assertFalse(activity.ckHouseComment.isChecked());

        click(activity.ivBackPic);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void kindExtrasPickTheTabAndDealWins() {
        write(mBackend, "house", 1);
        MyCommentActivity trip = start("eventbus_select_my_comment_trip");
        assertEquals(1, trip.vpMyComment.getCurrentItem());
        // Both the house and deal keys are present, and deal's page 2 is chosen over house's page
        // 0.
        MyCommentActivity deal = start("eventbus_select_my_comment_house", "eventbus_select_my_comment_deal");
        assertEquals(2, deal.vpMyComment.getCurrentItem());
        // without the general extra the counts do not move the tab
        waitUntil(() -> text(deal.ckHouseComment).equals("楼盘点评(1)"));
        assertEquals(2, deal.vpMyComment.getCurrentItem());
    }

    @Test
    public void tabClicksAndSwipesStayInStep() {
        MyCommentActivity activity = start("eventbus_select_my_comment_house");
        click(activity.ckDealComment);
        assertEquals(2, activity.vpMyComment.getCurrentItem());
        assertTrue(activity.ckDealComment.isChecked());
        assertFalse(activity.ckHouseComment.isChecked());

        activity.vpMyComment.setCurrentItem(1);
        assertTrue(activity.ckTripComment.isChecked());
        assertFalse(activity.ckDealComment.isChecked());
    }

    // My praise

    private static View page(MyPraiseActivity activity, int index) {
        // Reaches the fragment through the adapter so its view can be searched once the page has
        // loaded.
        Fragment fragment = ((EstateDetailAdapter) activity.vpMyPraise.getAdapter()).getItem(index);
        return fragment.getView();
    }

    private static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    @Test
    public void opensOnPraiseGotWhenNoneGiven() {
        mBackend.currentUser = "13700000001";
        write(mBackend, "house", 1);
        Map<String, Object> praise = new LinkedHashMap<>();
        praise.put("phone", "13900139000");
        // Points the praise at the newest comment, the one just written for the current user, so
        // it counts as praise got, not given.
        praise.put("comment_id", mBackend.table("comments").get(mBackend.table("comments").size() - 1).get("id"));
        praise.put("create_time", "2019-07-02");
        mBackend.insert("praise", praise);

        MyPraiseActivity activity = setup(MyPraiseActivity.class);
        waitUntil(() -> text(activity.ckLiked).equals("获得的赞(1)"));
        assertEquals("赞过的内容(0)", text(activity.ckLikedContent));
        // Nothing has been given, so the activity falls back to the got page at index 1.
        assertEquals(1, activity.vpMyPraise.getCurrentItem());
        assertTrue(activity.ckLiked.isChecked());

        View got = page(activity, 1);
        waitUntil(() -> ((ViewGroup) got.findViewById(R.id.rv_my_comment)).getChildCount() > 0);
        // The phone stored on the praise row is shown masked, keeping only its first three and
        // last four digits.
        assertEquals("139****9000", text(got, R.id.tv_user_name));
        assertEquals("house 点评 0", text(got, R.id.tv_content));
        View given = page(activity, 0);
        // The given page is empty, so it shows its no-result layout instead of the list.
        waitUntil(() -> given.findViewById(R.id.ll_no_result).getVisibility() == View.VISIBLE);
        assertEquals("还没有赞过的内容", text(given, R.id.tv_title));
    }

    @Test
    public void staysOnPraiseGivenWhenThereIsSome() {
        // the seeded user gave one praise and got two
        mBackend.currentUser = "13800138000";
        MyPraiseActivity activity = setup(MyPraiseActivity.class);
        waitUntil(() -> text(activity.ckLiked).equals("获得的赞(2)"));
        assertEquals("赞过的内容(1)", text(activity.ckLikedContent));
        // Given praise exists, so the given page at index 0 stays selected.
        assertEquals(0, activity.vpMyPraise.getCurrentItem());
        assertTrue(activity.ckLikedContent.isChecked());
        // Clicking the tab that is already checked must not uncheck it.
        click(activity.ckLikedContent);
        assertTrue(activity.ckLikedContent.isChecked());

        View given = page(activity, 0);
        waitUntil(() -> ((ViewGroup) given.findViewById(R.id.rv_my_comment)).getChildCount() > 0);
        assertEquals("139****9000", text(given, R.id.tv_user_name));
        assertEquals("龙湖天璞", text(given, R.id.tv_project_name));
    }
}
