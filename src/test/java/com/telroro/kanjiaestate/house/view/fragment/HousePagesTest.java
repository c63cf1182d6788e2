/*
 * Robolectric tests for pages hosted in HouseActivity, each chosen by a BUNDLE_HOUSE_ENTRANCE
 * value plus an id extra, with data from the mBackend server. open sets the activity up and
 * returns its top fragment cast to the caller's type, and login writes the backend user, the
 * stored phone and the login flag together. Tests click through the pages, wait for asynchronous
 * loads, and check backend tables and the next started intents. The house-list tests share mPage
 * and mRows, set by openList, which waits until rows and the five filter columns are present.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import static com.telroro.kanjiaestate.house.view.activity.HouseActivity.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.*;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.*;

import org.robolectric.*;
import org.robolectric.shadows.*;
import android.support.v7.widget.RecyclerView;
import com.telroro.kanjiaestate.activity.*;
import org.junit.*;

public class HousePagesTest extends TestSupport {

    private HouseActivity mActivity;

    /**
     * The id goes in as an int under the given key; the fragment returned is whichever is on top
     * right after setup, cast unchecked.
     */
    private <T> T open(int entrance, String key, int id) {
        mActivity = Robolectric.buildActivity(HouseActivity.class,
                new Intent().putExtra(BUNDLE_HOUSE_ENTRANCE, entrance).putExtra(key, id)).setup().get();
        return (T) mActivity.getTopFragment();
    }

    private void login() {
        // One number for the backend user and for the stored phone, written along with the login
        // flag.
        mBackend.currentUser = "13800000000";
        SPUtils.put(RuntimeEnvironment.getApplication(), LoginManager.KEY_PHONE, "13800000000");
        SPUtils.put(RuntimeEnvironment.getApplication(), LoginManager.KEY_IS_LOGIN, true);
    }

    @Test
    public void measureLikesAndRecommendLikes() {
        HouseMeasureFragment page = open(ENTRANCE_HOUSE_MEASURE, BUNDLE_PROJECT_ID, 101);
        // Waits for both the like label and five recommendation rows, so that both have bound
        // before any click.
        waitUntil(() -> "赞 0".equals(text(page.mTvDetailLove)) && page.mRvMeasureRecommend.getChildCount() == 5);
        assertTrue(texts(page.getView()).contains("万科翡翠公园测评"));
        // logged out: the login screen first
        click(page.mTvDetailLove);
        assertEquals(LoginJingDongActivity.class.getName(), started(mActivity));
        login();
        // After login the tap goes to the backend and lifts the count from 0 to 1; the next tap
        // takes it back to 0.
        click(page.mTvDetailLove);
        waitUntil(() -> "赞 1".equals(text(page.mTvDetailLove)));
        assertEquals("13800000000", mBackend.table("measure_likes").get(0).get("phone"));
        click(page.mTvDetailLove);
        waitUntil(() -> "赞 0".equals(text(page.mTvDetailLove)));

        TextView like = page.mRvMeasureRecommend.getChildAt(0).findViewById(R.id.tv_like);
        click(like);
        waitUntil(() -> "已喜欢".equals(text(page.mRvMeasureRecommend.getChildAt(0).findViewById(R.id.tv_like))));
        // Liking the first recommendation writes project 102 to favors.
        assertEquals(102, mBackend.table("favors").get(0).get("project_id"));

        click(page.mTvTelPhone);
        // The phone button starts an intent whose data is a tel: URI.
        assertEquals("tel:400800101", shadowOf(mActivity).getNextStartedActivity().getDataString());
    }

    private String expertOpened() {
        // Pops the next started intent and reads the expert id it carries.
        return shadowOf(mActivity).getNextStartedActivity().getStringExtra(ConnoisseurActivity.BUNDLE_CONNOISSEUR_ID);
    }

    @Test
    public void houseTypeFavouriteDiscountExpertAndOtherTypes() {
        login();
        HouseTypeDetailFragment page = open(ENTRANCE_HOUSE_TYPE_DETAIL, BUNDLE_HOUSE_TYPE_ID, 1001);
        waitUntil(() -> "A户型".equals(text(page.tvTypeName)));
        TextView favorite = page.llBelowBg.findViewById(R.id.tv_bar_favorite);
        // the my-center seed holds some favourites already
        int seeded = mBackend.table("favorites").size();
        click(favorite);
        waitUntil(() -> "已收藏".equals(text(favorite)));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("450万", mBackend.table("favorites").get(seeded).get("price"));
        click(favorite);
        waitUntil(() -> mBackend.table("favorites").size() == seeded && "收藏".equals(text(favorite)));

        click(page.llBelowBg.findViewById(R.id.tv_bar_leave_phone));
        // Runs queued work so the discount dialog exists before it is looked up.
        idle();
        click(dialog(mActivity, "discount").findViewById(R.id.bt_discount_confirm));
        waitUntil(() -> !mBackend.table("leave_phone").isEmpty());
        // The stored leave-phone row records the house-type op type.
        assertEquals(HouseActivity.OP_TYPE_HOUSE_TYPE, mBackend.table("leave_phone").get(0).get("op_type"));
        click(page.ilBtConsultConnoisseur);
        assertEquals("e1", expertOpened());

        click(page.ivDialogSinglePrice);
        // The single-price dialog's message includes the unit price.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("65000元/㎡"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        click(page.rvOtherType.getChildAt(0));
        // Another type opens a new detail fragment on top, so the wait needs a top fragment that
        // differs from page and shows the second type.
        waitUntil(() -> mActivity.getTopFragment() != page
                && "B户型".equals(text(((HouseTypeDetailFragment) mActivity.getTopFragment()).tvTypeName)));
    }

    @Test
    public void cityDataFoldsAreasAndOpensThem() {
        CityDataFragment page = open(ENTRANCE_CITY_DATA, BUNDLE_AREA_ID, 0);
        waitUntil(() -> "6900套".equals(text(page.tvNum)));
        assertTrue(page.ivNumPercentIcon.isSelected());
        assertFalse(page.ivPricePercentIcon.isSelected());
        click(page.ivHead);
        assertEquals("e3", expertOpened());
        // A three-digit number fails validation, and a toast shows.
        page.etPhone.setText("138");
        click(page.tvSendSms);
        assertEquals("手机号码不合法", ShadowToast.getTextOfLatestToast());
        // The rank list shows 2 areas folded; the check box unfolds it to 3.
        assertEquals(2, page.rvAreaRank.getAdapter().getItemCount());
        page.cbPullAndDown.performClick();
        assertEquals(3, page.rvAreaRank.getAdapter().getItemCount());

        // The clear icon shows while the field holds text, and clearing hides it.
        assertEquals(View.VISIBLE, page.ivPhoneClear.getVisibility());
        click(page.ivPhoneClear);
        assertEquals(View.GONE, page.ivPhoneClear.getVisibility());
        page.etPhone.setText("13800000001");
        click(page.tvSendSms);
        // An 11-digit number sends the captcha request, which the disabled button and the logged
        // path confirm.
        waitUntil(() -> !page.tvSendSms.isEnabled());
        assertTrue(mBackend.calls().contains("v4/user/captcha"));
        click(page.tvHouseAll);
        assertEquals(ENTRANCE_HOUSE_LIST, shadowOf(mActivity).getNextStartedActivity().getIntExtra(BUNDLE_HOUSE_ENTRANCE, 0));

        click(page.rvAreaRank.getChildAt(0));
        // The first area opens AreaDataFragment on top, which loads that area's figures.
        waitUntil(() -> mActivity.getTopFragment() instanceof AreaDataFragment
                && "650套".equals(text(((AreaDataFragment) mActivity.getTopFragment()).tvNum)));
        assertTrue(texts(mActivity.getTopFragment().getView()).contains("海淀房价行情"));
    }

    // the house list

    private HouseListFragment mPage;
    private RecyclerView.Adapter mRows;

    private void openList() {
        mActivity = setup(HouseActivity.class, new Intent()
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST)
                .putExtra(HouseActivity.IS_SKIP_HOUSE_LIST_PROTOCOL, true));
        // The list fragment is found by its container id, not through getTopFragment.
        mPage = (HouseListFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        mRows = mPage.mHouseListView.getAdapter();
        // Filter columns used below: 0 area, 1 price, 4 order.
        waitUntil(() -> mRows.getItemCount() > 0 && mPage.mFilterMenu.getChildCount() == 5);
    }

    @Test
    public void pagesFiltersAndOpensSearchAndMap() {
        openList();
        assertTrue(texts(mPage.mRootLayout).contains("万科翡翠公园"));
        // The first page holds 10 rows, and loading more adds the last 2 for 12; after that
        // autoLoadMore returns false.
        assertEquals(10, mRows.getItemCount());
        mPage.refresh.autoLoadMore();
        waitUntil(() -> mRows.getItemCount() == 12);
        assertFalse(mPage.refresh.autoLoadMore());

        // 朝阳, dearest first
        choose(mPage.mFilterMenu.getChildAt(0), 1);
        waitUntil(() -> mRows.getItemCount() == 4);
        choose(mPage.mFilterMenu.getChildAt(4), 2);
        // The list must start with the dearest estate once the order is applied.
        waitUntil(() -> texts(mPage.mHouseListView).startsWith("保利首开天誉"));
        // brand 万科, then off again
        click(mPage.mBrandView.getChildAt(0));
        waitUntil(() -> mRows.getItemCount() == 1);
        click(mPage.mBrandView.getChildAt(0));
        waitUntil(() -> mRows.getItemCount() == 4);

        click(mPage.mSeekView);
        assertEquals(HomeSeekActivity.class.getName(), started(mActivity));
        click(mActivity.findViewById(R.id.tv_map_find_house));
        Intent map = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MapFindHouseActivity.class.getName(), map.getComponent().getClassName());
        // The map intent carries the current request as JSON, with the area chosen above as "1".
        assertTrue(map.getStringExtra("house_request").contains("\"area\":\"1\""));
        click(mPage.ivBack);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void emptyResultAndNoNetRetry() {
        openList();
        // 丰台 has no house of 600万 and more
        choose(mPage.mFilterMenu.getChildAt(0), 3);
        choose(mPage.mFilterMenu.getChildAt(1), 3);
        waitUntil(() -> mPage.emptyView.getVisibility() == View.VISIBLE);

        // Port 1 on localhost refuses the connection, so the refresh fails and shows the no-net
        // panel; the host is pointed back before the reload.
        Constants.host = "http://127.0.0.1:1/";
        mPage.refresh.autoRefresh();
        waitUntil(() -> mPage.mNoNetLayout.getVisibility() == View.VISIBLE);
        Constants.host = mBackend.url();
        click(mPage.mReloadButton);
        waitUntil(() -> mPage.mNoNetLayout.getVisibility() == View.GONE);
        // The filters survive the reload, so the empty view returns.
        assertEquals(View.VISIBLE, mPage.emptyView.getVisibility());
    }
}
