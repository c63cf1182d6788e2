package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.TestSupport;
import static org.junit.Assert.*;
import static com.telroro.kanjiaestate.MyCommentSupport.write;

import android.content.Intent;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MyCommentActivityTest extends TestSupport {

    @Before
    public void setUp() throws Exception {
        mBackend.currentUser = "13700000001";
    }

    private MyCommentActivity start(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCommentActivity.class);
        for (String extra : extras) {
            intent.putExtra(extra, extra);
        }
        return Robolectric.buildActivity(MyCommentActivity.class, intent).setup().get();
    }

    @Test
    public void generalExtraOpensFirstKindWithCommentsAndBackCloses() throws Exception {
        write(mBackend, "trip", 2);
        write(mBackend, "deal", 5);
        MyCommentActivity activity = start("eventbus_select_my_comment");
        waitUntil(() -> activity.ckDealComment.getText().toString().equals("成交点评(5)"));
        assertEquals("楼盘点评(0)", activity.ckHouseComment.getText().toString());
        assertEquals("行程点评(2)", activity.ckTripComment.getText().toString());
        assertEquals(1, activity.vpMyComment.getCurrentItem());
        assertTrue(activity.ckTripComment.isChecked());
        assertFalse(activity.ckHouseComment.isChecked());

        click(activity.ivBackPic);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void kindExtrasPickTheTabAndDealWins() throws Exception {
        write(mBackend, "house", 1);
        MyCommentActivity trip = start("eventbus_select_my_comment_trip");
        assertEquals(1, trip.vpMyComment.getCurrentItem());
        MyCommentActivity deal = start("eventbus_select_my_comment_house", "eventbus_select_my_comment_deal");
        assertEquals(2, deal.vpMyComment.getCurrentItem());
        // without the general extra the counts do not move the tab
        waitUntil(() -> deal.ckHouseComment.getText().toString().equals("楼盘点评(1)"));
        assertEquals(2, deal.vpMyComment.getCurrentItem());
    }

    @Test
    public void tabClicksAndSwipesStayInStep() throws Exception {
        MyCommentActivity activity = start("eventbus_select_my_comment_house");
        click(activity.ckDealComment);
        assertEquals(2, activity.vpMyComment.getCurrentItem());
        assertTrue(activity.ckDealComment.isChecked());
        assertFalse(activity.ckHouseComment.isChecked());

        activity.vpMyComment.setCurrentItem(1);
        assertTrue(activity.ckTripComment.isChecked());
        assertFalse(activity.ckDealComment.isChecked());
    }
}
