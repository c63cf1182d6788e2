/*
 * Shows an estate's surroundings, all read from the Bundle the fragment is created with: four tabs
 * of text, the address, and a consultant's comment on the area. initData builds the tabs and
 * selects the one stored under TAB, then calls loadData. loadData fills the address and the
 * comment block only when the device is online; offline it shows the no-network panel, whose retry
 * button runs loadData again. Clicks pass the same bundle to the consultant page, the picture page
 * or the leave-phone bar. No request is sent from here.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.adapter.housedetail.EstateViewPagerAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.List;

import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivity.extra;

/** 周边配套: the estate's surroundings by kind, its map, and its consultant's comment on the area. */
public class AroundModelFragment extends AppSupportFragment {

    /**
     * Bundle key for the tab to open first, read as an int index into the pager; when it is
     * missing, TAB_TRAFFIC is used.
     */
    public static final String TAB = "around_tab";
    public static final int TAB_TRAFFIC = 0;
    public static final int TAB_LIFE = 1;
    public static final int TAB_HOSPITAL = 2;
    public static final int TAB_SCHOOL = 3;
    /**
     * Bundle keys for each tab's text, in TAB_ order. KIND_NAMES must keep the same order and
     * length, because initData walks both arrays with one index.
     */
    private static final String[] KINDS = {"traffic", "life", "hospital", "school"};
    private static final int[] KIND_NAMES = {R.string.estate_traffic, R.string.estate_life, R.string.estate_hospital, R.string.estate_school};
    /**
     * Bundle key for the consultant's comment on the area; an empty value hides the whole comment
     * block.
     */
    public static final String AREA_COMMENT = "area_comment";

    @BindView(R.id.mv_map) MapView mvMap;
    @BindView(R.id.tv_location_arround) TextView tvLocationArround;
    @BindView(R.id.tl_around) TabLayout tlAround;
    @BindView(R.id.vp_around) ViewPager vpAround;
    @BindView(R.id.iv_comment_avatar) ImageView ivCommentAvatar;
    @BindView(R.id.iv_comment_pic) ImageView ivCommentPic;
    @BindView(R.id.fl_consultant) FrameLayout flConsultant;
    @BindView(R.id.bt_comment_say) Button btCommentSay;
    @BindView(R.id.tv_comment_name) TextView tvCommentName;
    @BindView(R.id.tv_regional_content) TextView tvRegionalContent;
    @BindView(R.id.cb_comment_pull_and_down) CheckBox cbCommentPullAndDown;
    @BindView(R.id.rl_around_comment_bg) RelativeLayout rlAroundCommentBg;
    @BindView(R.id.ll_location_around) RelativeLayout llLocationAround;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.view) View view;
    @BindView(R.id.tv_now_status) TextView tvNowStatus;
    @BindView(R.id.tv_now_status_content) TextView tvNowStatusContent;
    @BindView(R.id.tv_plan) TextView tvPlan;
    @BindView(R.id.tv_plan_content) TextView tvPlanContent;
    @BindView(R.id.tv_bad) TextView tvBad;
    @BindView(R.id.tv_bad_content) TextView tvBadContent;
    @BindView(R.id.iv_img) ImageView ivImg;
    @BindView(R.id.rl_environment_plan_bg) RelativeLayout rlEnvironmentPlanBg;
    @BindView(R.id.tv_around_house) TextView tvAroundHouse;
    @BindView(R.id.rv_around_house) RecyclerView rvAroundHouse;
    @BindView(R.id.tv_recommend_house) TextView tvRecommendHouse;
    @BindView(R.id.rv_recommend_house) RecyclerView rvRecommendHouse;
    @BindView(R.id.iv_nodata_find_house) ImageView ivNodataFindHouse;
    @BindView(R.id.tv_nodata_find_house) TextView tvNodataFindHouse;
    @BindView(R.id.rl_no_result) RelativeLayout rlNoResult;
    @BindView(R.id.bt_again_load) Button btAgainLoad;
    @BindView(R.id.ll_no_net) LinearLayout llNoNet;
    @BindView(R.id.tv_comment_tag) TextView tvCommentTag;

    /**
     * The arguments, or an empty Bundle when none were set, so every lookup has a bundle to read.
     */
    private Bundle mData;

    /**
     * Passes the data as the fragment's arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static AroundModelFragment newInstance(Bundle data) {
        AroundModelFragment fragment = new AroundModelFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Nothing is injected for this page.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_around_model, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mData = getArguments() != null ? getArguments() : new Bundle();
        List<TextView> pages = new ArrayList<>();
        CharSequence[] titles = new CharSequence[KINDS.length];
        for (int i = 0; i < KINDS.length; i++) {
            // Inflated with the pager as parent but not attached to it; the cast needs the root of
            // item_estate_around to be a TextView.
            TextView page = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_estate_around, vpAround, false);
            String text = extra(mData, KINDS[i]);
            // A kind with empty text shows estate_no_data in its place.
            page.setText(text.isEmpty() ? getString(R.string.estate_no_data) : text);
            pages.add(page);
            titles[i] = getString(KIND_NAMES[i]);
        }
        vpAround.setAdapter(new EstateViewPagerAdapter(pages, titles));
        tlAround.setupWithViewPager(vpAround);
        // Example: a TAB of 2 opens the hospital tab, and a bundle with no TAB opens traffic.
        vpAround.setCurrentItem(mData.getInt(TAB, TAB_TRAFFIC));
        // The tabs are filled before the network check, so they show even when offline.
        loadData();
    }

    private void loadData() {
        boolean connected = NetWorkUtil.isConnectedByState(mContext);
        llNoNet.setVisibility(connected ? View.GONE : View.VISIBLE);
        // Offline, the address and comment views stay untouched until a retry finds a connection.
        if (!connected) {
            return;
        }
        tvLocationArround.setText(extra(mData, HouseDetailsPageActivity.ADDRESS));
        String consultant = extra(mData, ConsultantDetailFragment.NAME);
        // The consultant card is hidden when no name was passed.
        flConsultant.setVisibility(consultant.isEmpty() ? View.GONE : View.VISIBLE);
        tvCommentName.setText(consultant);
        tvCommentTag.setText(extra(mData, ConsultantDetailFragment.ROLE));
        String comment = extra(mData, AREA_COMMENT);
        rlAroundCommentBg.setVisibility(comment.isEmpty() ? View.GONE : View.VISIBLE);
        tvRegionalContent.setText(comment);
        // Checked expands the comment to at most 100 lines; unchecked clips it to 3. Each load
        // sets a new listener, replacing the previous one.
        cbCommentPullAndDown.setOnCheckedChangeListener((v, checked) -> tvRegionalContent.setMaxLines(checked ? 100 : 3));
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @OnClick({R.id.fl_consultant, R.id.bt_comment_say, R.id.iv_img, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_consultant:
                // Passes this page's whole bundle on to the consultant page.
                start(ConsultantDetailFragment.newInstance(mData));
                break;
            case R.id.bt_comment_say:
                // The leave-phone bar gets the project value from the bundle.
                LeavePhoneNumBottomBar.leavePhone(_mActivity, extra(mData, HouseDetailsPageActivity.PROJECT));
                break;
            case R.id.iv_img:
                // The picture page receives a copy of every argument as intent extras.
                startActivity(new Intent(mContext, HousePicActivity.class).putExtras(mData));
                break;
            case R.id.bt_again_load:
                if (NetWorkUtil.isConnectedByState(mContext)) {
                    loadData();
                } else {
                    XToast.showShort(mContext, R.string.no_net);
                }
                break;
        }
    }
}
