/*
 * Shows one estate in a two-page ViewPager (the estate page and its reviews) under a three-tab
 * bar: page, house types and comments. The house-types tab has no page of its own; it shows the
 * estate page and scrolls its fragment to the floor plans. The static helpers define the extras
 * contract: intent packs a list row's fields as extras, and extra and list read them back as
 * strings for this screen, its fragments and HousePicActivity. Two copies of the tab bar exist,
 * and selectTab keeps both, the underline views and the header visibility in step with mTab.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.fragment.eastatedetail.EastateFragment;
import com.telroro.kanjiaestate.fragment.eastatedetail.EastateReviewFragment;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialLayoutView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** 楼盘详情: the estate's tabs over its page and its comments; the extras carry the row's data on. */
public class HouseDetailsPageActivity extends BaseActivity {

    /**
     * Extra keys shared with the fragments and with HousePicActivity. intent writes them, and
     * extra or list reads them back.
     */
    public static final String PROJECT = "project";
    public static final String PROJECT_NAME = "project_name";
    public static final String PRICE = "price";
    public static final String TOTAL_PRICE = "total_price";
    public static final String ADDRESS = "address";
    public static final String OPEN_TIME = "open_time";
    public static final String SYNOPSIS = "synopsis";
    public static final String PHONE = "phone";
    public static final String VIDEO = "video";
    public static final String OPEN_NOTICE_URL = "open_notice_url";
    public static final String GUARANTEE_URL = "guarantee_url";
    public static final String TAGS = "tags";
    public static final String PICS = "pics";

    /**
     * Tab indices match the order of the views in selectTab's arrays. Only TAB_COMMENT maps to
     * pager page 1; the other two both show page 0.
     */
    public static final int TAB_PAGE = 0;
    public static final int TAB_HOUSE = 1;
    public static final int TAB_COMMENT = 2;

    @BindView(R.id.view2) View view2;
    @BindView(R.id.ll_house_detail_page) LinearLayout llHouseDetailPage;
    @BindView(R.id.view1) View view1;
    @BindView(R.id.ll_house_detail_house) LinearLayout llHouseDetailHouse;
    @BindView(R.id.view3) View view3;
    @BindView(R.id.ll_house_detail_comment) LinearLayout llHouseDetailComment;
    @BindView(R.id.vp_house_detail) ViewPager vpHouseDetail;
    @BindView(R.id.tv_house_detail_page) TextView tvHouseDetailPage;
    @BindView(R.id.tv_house_detail_house) TextView tvHouseDetailHouse;
    @BindView(R.id.tv_house_detail_comment) TextView tvHouseDetailComment;
    @BindView(R.id.rl_detail_house) RelativeLayout rlDetailHouse;
    @BindView(R.id.iv_back_icon) ImageView ivBackIcon;
    @BindView(R.id.iv_back_share) ImageView ivBackShare;
    @BindView(R.id.ck_back_collection) CheckBox ckBackCollection;
    @BindView(R.id.ll_title_bar) LinearLayout llTitleBar;
    @BindView(R.id.il_top_titlebar_bg) LinearLayout ilTopTitlebarBg;
    @BindView(R.id.iv_eastate_back_icon) ImageView ivEastateBackIcon;
    @BindView(R.id.iv_eastate_back_share) ImageView ivEastateBackShare;
    @BindView(R.id.ck_eastate_collection) CheckBox ckEastateCollection;
    @BindView(R.id.tv_eastate_detail_page) TextView tvEastateDetailPage;
    @BindView(R.id.v_eastate_line) View vEastateLine;
    @BindView(R.id.ll_eastate_detail_page) LinearLayout llEastateDetailPage;
    @BindView(R.id.tv_eastate_detail_house) TextView tvEastateDetailHouse;
    @BindView(R.id.ll_eastate_detail_house) LinearLayout llEastateDetailHouse;
    @BindView(R.id.tv_eastate_detail_comment) TextView tvEastateDetailComment;
    @BindView(R.id.ll_eastate_detail_comment) LinearLayout llEastateDetailComment;
    @BindView(R.id.v_below_line) View vBelowLine;
    @BindView(R.id.ll_below_bg) LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.view_later_chat_info_list) LaterChatInfoListView laterChatInfoListView;
    @BindView(R.id.speedDial) SpeedDialLayoutView speedDialView;

    /**
     * Kept as a field so showTab can ask it to scroll to the floor plans.
     */
    private EastateFragment mEastateFragment;
    /**
     * The tab last passed to selectTab. It may be TAB_HOUSE while the pager shows page 0.
     */
    private int mTab;

    /**
     * Returns "" for a null bundle or a missing key, and String.valueOf for any other value type,
     * so callers never receive null.
     */
    public static String extra(Bundle data, String key) {
        Object value = data == null ? null : data.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Splits a comma-joined extra: "a,b" gives [a, b], and a missing or empty value gives an empty
     * list instead of [""]. The list is mutable.
     */
    public static List<String> list(Bundle data, String key) {
        String value = extra(data, key);
        return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    public static Intent intent(Context context, HouseListEntity.HouseBean house) {
        Intent intent = new Intent(context, HouseDetailsPageActivity.class)
                .putExtra(PROJECT, String.valueOf(house.getProjectId()))
                .putExtra(PROJECT_NAME, house.getProjectName())
                .putExtra(PRICE, context.getString(R.string.house_price, house.getPrice()))
                .putExtra(TOTAL_PRICE, context.getString(R.string.estate_total, house.getTotalPrice()))
                .putExtra(ADDRESS, house.getAreaName())
                .putExtra(HouseActivity.BUNDLE_AREA_ID, house.getAreaId())
                .putExtra(HouseActivity.BUNDLE_HOUSE_TYPE_ID, house.getHouseTypeId())
                .putExtra(TAGS, house.getTagList() == null ? "" : TextUtils.join(",", house.getTagList()))
                .putExtra(PICS, house.getPics());
        // The row's detail map is copied in last, so an entry whose key matches one of the keys
        // above overwrites that value.
        for (Map.Entry<String, String> e : house.getDetail().entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        return intent;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_house_details_page;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The same bundle reaches both fragments. An empty bundle replaces missing extras, so
        // every extra() lookup returns "".
        Bundle data = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        mEastateFragment = EastateFragment.newInstance(data);
        final Fragment review = EastateReviewFragment.newInstance(data);
        vpHouseDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? mEastateFragment : review;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        vpHouseDetail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reselects only when the swipe moves across the comment boundary. Landing on page
                // 0 while TAB_HOUSE is selected keeps the house tab, because both of them belong
                // to page 0.
                if ((position == 1) != (mTab == TAB_COMMENT)) {
                    selectTab(position == 1 ? TAB_COMMENT : TAB_PAGE);
                }
            }
        });
        // Both favourite checkboxes are hidden on this screen.
        ckBackCollection.setVisibility(View.GONE);
        ckEastateCollection.setVisibility(View.GONE);
        llBelowBg.setEstate(this, extra(data, PROJECT));
        selectTab(TAB_PAGE);
    }

    /**
     * Used by the tab clicks and callable from outside. mEastateFragment must already exist, so
     * this needs initViews to have run.
     */
    public void showTab(int tab) {
        selectTab(tab);
        vpHouseDetail.setCurrentItem(tab == TAB_COMMENT ? 1 : 0);
        if (tab == TAB_HOUSE) {
            mEastateFragment.scrollToDoorModel();
        }
    }

    private void selectTab(int tab) {
        mTab = tab;
        TextView[] top = {tvHouseDetailPage, tvHouseDetailHouse, tvHouseDetailComment};
        TextView[] estate = {tvEastateDetailPage, tvEastateDetailHouse, tvEastateDetailComment};
        // Each underline is shown or hidden in the same index order as the tab texts.
        View[] lines = {view2, view1, view3};
        for (int i = 0; i < 3; i++) {
            top[i].setSelected(i == tab);
            estate[i].setSelected(i == tab);
            lines[i].setVisibility(i == tab ? View.VISIBLE : View.INVISIBLE);
        }
        // The comment page shows the other header and hides the estate header.
        ilTopTitlebarBg.setVisibility(tab == TAB_COMMENT ? View.VISIBLE : View.GONE);
        rlDetailHouse.setVisibility(tab == TAB_COMMENT ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.ll_house_detail_page, R.id.ll_house_detail_house, R.id.ll_house_detail_comment, R.id.iv_back_icon,
            R.id.iv_back_share, R.id.iv_eastate_back_icon, R.id.iv_eastate_back_share, R.id.ll_eastate_detail_page,
            R.id.ll_eastate_detail_house, R.id.ll_eastate_detail_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_icon:
            case R.id.iv_eastate_back_icon:
                finish();
                break;
            case R.id.iv_back_share:
            case R.id.iv_eastate_back_share:
                // Shares only the estate name as plain text, through the system chooser.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, extra(getIntent().getExtras(), PROJECT_NAME));
                startActivity(Intent.createChooser(share, getString(R.string.estate_share)));
                break;
            case R.id.ll_house_detail_page:
            case R.id.ll_eastate_detail_page:
                showTab(TAB_PAGE);
                break;
            case R.id.ll_house_detail_house:
            case R.id.ll_eastate_detail_house:
                showTab(TAB_HOUSE);
                break;
            // The two comment tab layouts are the only bound ids left for this default branch, so
            // both open the comment tab.
            default:
                showTab(TAB_COMMENT);
                break;
        }
    }
}
