/*
 * Shows a user's comments on three pages, house, trip and deal, in a ViewPager, with three check
 * boxes acting as tab headers. Intent extras decide which tab opens: three of them name a tab
 * directly in initViews, and a fourth lets the counts in the presenter's response pick the first
 * tab that has comments. Tab clicks, page swipes and these initial choices all go through
 * selectFragment, which keeps the checked box, the pager page and mCurrIndex in step and logs a
 * statistics event on each change.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IMyCommentTabView;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.fragment.mycomment.MyDealCommentFragment;
import com.telroro.kanjiaestate.fragment.mycomment.MyHouseCommentFragment;
import com.telroro.kanjiaestate.fragment.mycomment.MyTripCommentFragment;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.MyCommentTabPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 我的点评标签界面
 */
@EPageView(pageName = "p_user_comment")
public class MyCommentActivity extends MvpActivity<IEmptyReqPresenter> implements IMyCommentTabView, ViewPager.OnPageChangeListener {

    /**
     * Bound by MyCommentActivity_ViewBinding, which also attaches onClick to the back image and
     * the three boxes.
     */
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ck_house_comment)
    CheckBox ckHouseComment;
    @BindView(R.id.ck_trip_comment)
    CheckBox ckTripComment;
    @BindView(R.id.ck_deal_comment)
    CheckBox ckDealComment;
    @BindView(R.id.vp_my_comment)
    ViewPager vpMyComment;
    /**
     * Each of the four extras is compared with its own key string and acts only as a flag; any
     * other value, including null when the extra is absent, is ignored.
     */
    private String mSelectMyComment;
    private String mSelectHouse;
    private String mSelectTrip;
    /**
     * Index of the tab shown; starting at -1 makes the first selectFragment call, for any tab,
     * count as a change.
     */
    private int mCurrIndex = -1;
    private String mSelectDeal;

    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView view) {
        // The passed view is unused; the presenter is given this activity instead.
        return new MyCommentTabPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.emptyReq();
    }

    @Override
    protected void handleIntent(Intent intent) {
        mSelectMyComment = intent.getStringExtra("eventbus_select_my_comment");
        mSelectHouse = intent.getStringExtra("eventbus_select_my_comment_house");
        mSelectTrip = intent.getStringExtra("eventbus_select_my_comment_trip");
        mSelectDeal = intent.getStringExtra("eventbus_select_my_comment_deal");
    }

    @Override
    public void initVariables() {
        // The order of this list fixes the page indices used everywhere else: 0 house, 1 trip, 2
        // deal.
        List<Fragment> fragments = new ArrayList<>();
        MyHouseCommentFragment houseFragment = new MyHouseCommentFragment();
        MyTripCommentFragment tripFragment = new MyTripCommentFragment();
        MyDealCommentFragment dealFragment = new MyDealCommentFragment();
        fragments.add(houseFragment);
        fragments.add(tripFragment);
        fragments.add(dealFragment);
        EstateDetailAdapter adapter = new EstateDetailAdapter(getSupportFragmentManager(), fragments);
        vpMyComment.setAdapter(adapter);
        // Registering this activity means a swipe reaches onPageSelected and updates the boxes
        // just as a click would.
        vpMyComment.addOnPageChangeListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.comment_my);
        // House and trip are exclusive, but the deal check is separate: with both the house and
        // deal flags set, tab 0 is selected and then replaced by tab 2, logging two events.
        if ("eventbus_select_my_comment_house".equals(mSelectHouse)) {
            selectFragment(0);
        } else if ("eventbus_select_my_comment_trip".equals(mSelectTrip)) {
            selectFragment(1);
        }
        if ("eventbus_select_my_comment_deal".equals(mSelectDeal)) {
            selectFragment(2);
        }
    }

    @Override
    public void commentTabSuccess(MyCommentTabRes successTabRes) {
        // A null response leaves the labels unchanged.
        if (successTabRes != null) {
            String houseName = successTabRes.project.name;
            int houseNum = successTabRes.project.num;
            String tripName = successTabRes.global.name;
            int tripNum = successTabRes.global.num;
            String dealName = successTabRes.deal.name;
            int dealNum = successTabRes.deal.num;
            // Labels take the form name(count); a name "A" with num 4 shows "A(4)".
            ckHouseComment.setText(houseName + "(" + houseNum + ")");
            ckTripComment.setText(tripName + "(" + tripNum + ")");
            ckDealComment.setText(dealName + "(" + dealNum + ")");
            // Only the general flag lets the counts choose the tab, and it acts when the response
            // arrives, so it can move away from a tab already selected.
            if ("eventbus_select_my_comment".equals(mSelectMyComment)) {
                showSelectTab(houseNum, tripNum, dealNum);
            }
        }
    }

    @Override
    public void comentTabFail(String resultError) {
        XToast.showShort(this, resultError);
    }

    /**
     * Picks the first tab with comments, falling back to house: counts (0, 2, 5) give trip, (0, 0,
     * 3) give deal, (0, 0, 0) give house, and any nonzero house count gives house.
     */
    private void showSelectTab(int houseNum, int tripNum, int dealNum) {
        // 根据点评数量决定打开哪个tab
        if (houseNum == 0) {
            if (tripNum != 0) {
                selectFragment(1);
            } else {
                if (tripNum == 0 && dealNum != 0) {
                    selectFragment(2);
                } else {
                    selectFragment(0);
                }
            }
        } else {
            selectFragment(0);
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.ck_house_comment, R.id.ck_trip_comment, R.id.ck_deal_comment})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A CheckBox toggles itself before its click listener runs, so the clicked box may now be
        // unchecked; selectFragment restores the right state either way.
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.ck_house_comment:
                selectFragment(0);
                break;
            case R.id.ck_trip_comment:
                selectFragment(1);
                break;
            case R.id.ck_deal_comment:
                selectFragment(2);
                break;
            default:
                break;
        }
        // Reports the click to the Sensors Data SDK after the tab handling, for every bound id
        // including the back image.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void selectFragment(int index) {
        // Re-selecting the current tab only re-checks its box: no page change and no statistics event.
        if (index != mCurrIndex) {
            // Set before setCurrentItem, so the onPageSelected call that the page change triggers
            // re-enters with an equal index and only re-checks the box instead of logging a second
            // event.
            mCurrIndex = index;
            // All boxes are unchecked first so exactly one is left checked below.
            reSetTab();
            // fromPage is fixed, while toPage and fromItem name the chosen tab; an index outside 0
            // to 2 sends only fromPage.
            Map<String, Object> params = new HashMap<>();
            params.put("fromPage", "p_user_comment");
            if (index == 0) {
                ckHouseComment.setChecked(true);
                params.put("toPage", "p_project_comment");
                params.put("fromItem", "i_project_commend_tab");
            } else if (index == 1) {
                ckTripComment.setChecked(true);
                params.put("toPage", "p_journey_comment");
                params.put("fromItem", "i_journey_commend_tab");
            } else if (index == 2) {
                ckDealComment.setChecked(true);
                params.put("toPage", "p_deal_comment");
                params.put("fromItem", "i_deal_commend_tab");
            }
            vpMyComment.setCurrentItem(index);
            Statistics.onEvent("e_click_my_comment_tab", params);
        } else if (index == 0) {
            // A click on the selected tab has just unchecked its box.
            ckHouseComment.setChecked(true);
        } else if (index == 1) {
            ckTripComment.setChecked(true);
        } else if (index == 2) {
            ckDealComment.setChecked(true);
        }
    }

    private void reSetTab() {
        ckHouseComment.setChecked(false);
        ckTripComment.setChecked(false);
        ckDealComment.setChecked(false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes take the same path as clicks; when setCurrentItem in selectFragment causes this
        // call, mCurrIndex already matches.
        selectFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public int bindLayout() {
        // Layout for this screen; it must contain every id the view binding looks up, or binding
        // throws.
        return R.layout.activity_my_comment;
    }
}
