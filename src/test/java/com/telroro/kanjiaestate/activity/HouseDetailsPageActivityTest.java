/*
 * Tests the estate details screen against the backend, starting from the intent that
 * EstateSupport's estate(...) builds. start() launches the activity and keeps its decor view in
 * mRoot, which click(mRoot, id), opened() and entrance() search. opened() and entrance() each read
 * the activity's next started intent, so each check takes the intent from the click just before
 * it. The tests cover tab and title-bar switching, the estate page's counts and links, writing a
 * comment and seeing it, opening from a house row, leaving a phone number for a discount, and the
 * offline panel.
 */
package com.telroro.kanjiaestate.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The estate details: its tabs and bars, and the estate page (EastateFragment) with its clicks. */
public class HouseDetailsPageActivityTest extends EstateSupport {

    private HouseDetailsPageActivity mActivity;
    private View mRoot;

    /**
     * Replaces mActivity and mRoot each time, so a second start() in a test sends every later
     * lookup to the new activity.
     */
    private void start(Intent estate) {
        mActivity = setup(HouseDetailsPageActivity.class, estate);
        mRoot = mActivity.getWindow().getDecorView();
    }

    /**
     * Returns the class name of the activity that the click on id started.
     */
    private String opened(int id) {
        click(mRoot, id);
        return started(mActivity);
    }

    /**
     * Returns the entrance code that the click sends to HouseActivity; 0 means the extra is
     * absent.
     */
    private int entrance(int id) {
        click(mRoot, id);
        return shadowOf(mActivity).getNextStartedActivity().getIntExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 0);
    }

    @Test
    public void tabsSwitchPagesAndBarsAndBackCloses() {
        // Page 0 is selected first. The comment tab moves the pager to page 1 and shows the top
        // bar background; going back to page 0 hides it again.
        start(estate(HouseDetailsPageActivity.class));
        assertTrue(mActivity.tvEastateDetailPage.isSelected());
        click(mRoot, R.id.ll_eastate_detail_comment);
        assertEquals(1, mActivity.vpHouseDetail.getCurrentItem());
        assertTrue(mActivity.tvHouseDetailComment.isSelected());
        assertEquals(View.VISIBLE, mActivity.ilTopTitlebarBg.getVisibility());

        click(mRoot, R.id.ll_house_detail_house);
        assertEquals(0, mActivity.vpHouseDetail.getCurrentItem());
        assertTrue(mActivity.tvEastateDetailHouse.isSelected());
        assertEquals(View.GONE, mActivity.ilTopTitlebarBg.getVisibility());

        // Share starts a system chooser, so the check is on the action rather than on a class.
        click(mRoot, R.id.iv_back_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(mActivity).getNextStartedActivity().getAction());
        click(mRoot, R.id.iv_back_icon);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void showsTheEstateAndItsClicksOpenTheirPages() {
        // guarantee_url rides on the intent; the last opened() check expects the guarantee entry
        // to start WebActivity.
        start(estate(HouseDetailsPageActivity.class).putExtra("guarantee_url", "http://localhost/guarantee"));
        TextView comments = mRoot.findViewById(R.id.tv_uesr_comment);
        // The comment count comes from the backend, so clicks start only after "用户点评(2)" shows.
        waitUntil(() -> "用户点评(2)".equals(text(comments)));
        assertEquals("1/2", text(mRoot.findViewById(R.id.tv_pic_count)));

        // These four links all open HouseActivity and differ only in the entrance code they pass.
        assertEquals(HouseActivity.ENTRANCE_AROUND, entrance(R.id.ll_hospital));
        assertEquals(HouseActivity.ENTRANCE_CONSULTANT_DETAIL, entrance(R.id.iv_consultant_avatar));
        assertEquals(HouseActivity.ENTRANCE_AREA_DATA, entrance(R.id.ll_estate_price_trends));
        assertEquals(HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL, entrance(R.id.tv_door_model_size));
        assertEquals(SpecialCarSeeHouseActivity.class.getName(), opened(R.id.tv_car_button_discount));
        assertEquals(HouseSynopsisActivity.class.getName(), opened(R.id.il_house_synopsis));
        assertEquals(HousePicActivity.class.getName(), opened(R.id.ck_picture));
        assertEquals(UserHouseCommentActivity.class.getName(), opened(R.id.rl_user_comment_size));
        assertEquals(WriteCommentActivity.class.getName(), opened(R.id.rl_user_write_comment_bg));
        assertEquals(WebActivity.class.getName(), opened(R.id.tv_guarantee_detail_entry));

        // This link switches the pager to the comment page and starts no activity.
        click(mRoot, R.id.rl_look_all_consultant_comment);
        assertEquals(1, mActivity.vpHouseDetail.getCurrentItem());
    }

    @Test
    public void writesACommentThatTheEstateShows() {
        mBackend.currentUser = "13700003333";
        start(estate(HouseDetailsPageActivity.class));
        click(mRoot, R.id.rl_user_write_comment_bg);
        // WriteCommentActivity is built from the exact intent the estate page started, so it gets
        // that intent's extras.
        WriteCommentActivity write = setup(WriteCommentActivity.class, shadowOf(mActivity).getNextStartedActivity());
        click(write.findViewById(R.id.star_5));
        write.etWriteCommentOutlook.setText("样板间很漂亮，小区规划也不错");
        click(write.btWriteCommentPublish);
        // Publishing goes through the backend, and the screen finishes once the backend answers;
        // the toast is checked after that.
        waitUntil(write::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Starting the page again reloads the data: the count goes from 2 to 3 and the new text
        // shows.
        start(estate(HouseDetailsPageActivity.class));
        waitUntil(() -> "用户点评(3)".equals(text(mRoot.findViewById(R.id.tv_uesr_comment))));
        assertEquals("样板间很漂亮，小区规划也不错", text(mRoot.findViewById(R.id.tv_see_other_text)));
    }

    @Test
    public void aHouseRowOpensItsEstate() {
        // An empty intent opens HouseActivity with its default entrance, and the test waits for
        // backend rows.
        HouseActivity list = setup(HouseActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rv_house_list);
        waitUntil(() -> rows.getChildCount() > 0);
        click(rows.getChildAt(0));
        Intent estate = shadowOf(list).getNextStartedActivity();
        assertEquals(HouseDetailsPageActivity.class.getName(), estate.getComponent().getClassName());
        // The row passes project "101" and house type 1001 to the estate page.
        assertEquals("101", estate.getStringExtra("project"));
        assertEquals(1001, estate.getIntExtra(HouseActivity.BUNDLE_HOUSE_TYPE_ID, 0));
        // the row's own pictures and texts show on its estate page and go on to the pages it opens
        start(estate);
        // With the row's intent the page shows "1/3" pictures, while estate(...) gave "1/2".
        assertEquals("1/3", text(mRoot.findViewById(R.id.tv_pic_count)));
        assertEquals("开盘时间：2019-06-18", text(mRoot.findViewById(R.id.tv_open_time)));
        assertEquals("刘佳", text(mRoot.findViewById(R.id.tv_consultant_name)));
        assertEquals("东四环成熟片区，通勤便利，配套齐全。", text(mRoot.findViewById(R.id.tv_regional_content)));
        assertTrue(text(mRoot.findViewById(R.id.tv_synopsis_title_content)).startsWith("总建面约20万㎡"));
        // "More" on the news section starts an activity that carries the news title.
        click(mRoot, R.id.tv_dynamic_more);
        assertEquals("6月18日首开210套", shadowOf(mActivity).getNextStartedActivity().getStringExtra("news_title"));
    }

    @Test
    public void discountButtonsLeaveThePhoneForTheEstate() {
        // Logged out, the discount button leads to the login screen.
        start(estate(HouseDetailsPageActivity.class));
        // logged out: the login screen comes first
        assertEquals(LoginJingDongActivity.class.getName(), opened(R.id.tv_discount_button));

        // Once the login flag and phone are saved, the consultant button opens the "discount"
        // dialog; confirming it writes one leave_phone row for project "101".
        SPUtils.put(mActivity, LoginManager.KEY_IS_LOGIN, true);
        SPUtils.put(mActivity, LoginManager.KEY_PHONE, "13712345678");
        click(mRoot, R.id.bt_consultant_say);
        click(dialog(mActivity, "discount"), R.id.bt_discount_confirm);
        waitUntil(() -> mBackend.table("leave_phone").size() == 1);
        assertEquals("101", mBackend.table("leave_phone").get(0).get("project_id"));
    }

    @Test
    public void offlineShowsTheNoNetPanelAndRetryWaitsForTheNet() {
        // offline() runs before start(), so the first load already sees no network.
        offline();
        start(estate(HouseDetailsPageActivity.class));
        View noNet = mRoot.findViewById(R.id.ll_no_net);
        assertEquals(View.VISIBLE, noNet.getVisibility());
        // A retry while still offline shows the no_net toast and leaves the panel up.
        click(noNet, R.id.bt_again_load);
        assertEquals(mActivity.getString(R.string.no_net), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, noNet.getVisibility());
    }
}
