/*
 * Shows an estate's synopsis text and its feature tags, all taken from the launching intent's
 * extras rather than fetched. initViews copies the extras into mData, sets the title and the
 * bottom bar, then calls loadData. loadData fills the views only when the device is connected, and
 * otherwise shows the no-network layout. The retry button reruns loadData once a connection
 * exists, and the all-types link opens HouseActivity with the same bundle.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.List;

import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivity.extra;

/** 楼盘简介: the estate's synopsis and features, from the estate's data. */
public class HouseSynopsisActivity extends BaseActivity {

    @BindView(R.id.iv_back_pic) ImageView ivBackPic;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_synopsis_title) TextView tvSynopsisTitle;
    @BindView(R.id.tv_synopsis_content) TextView tvSynopsisContent;
    @BindView(R.id.tv_synopsis_characteristic) TextView tvSynopsisCharacteristic;
    @BindView(R.id.ll_synopsis_characteristic_item) LinearLayout llSynopsisCharacteristicItem;
    @BindView(R.id.tv_synopsis_attention) TextView tvSynopsisAttention;
    @BindView(R.id.ll_synopsis_attention_item) LinearLayout llSynopsisAttentionItem;
    @BindView(R.id.tv_synopsis_peroration) TextView tvSynopsisPeroration;
    @BindView(R.id.tv_synopsis_peroration_content) TextView tvSynopsisPerorationContent;
    @BindView(R.id.rl_synopsis_bg) RelativeLayout rlSynopsisBg;
    @BindView(R.id.tv_synopsis_lately_go_house) TextView tvSynopsisLatelyGoHouse;
    @BindView(R.id.ll_synopsis_lately_item) LinearLayout llSynopsisLatelyItem;
    @BindView(R.id.tv_synopsis_hot_type) TextView tvSynopsisHotType;
    @BindView(R.id.ll_synopsis_hot_type_item) LinearLayout llSynopsisHotTypeItem;
    @BindView(R.id.tv_synopsis_all_type) TextView tvSynopsisAllType;
    @BindView(R.id.tv_synopsis_characteristic_nodata) TextView tvSynopsisCharacteristicNodata;
    @BindView(R.id.tv_synopsis_attention_nodata) TextView tvSynopsisAttentionNodata;
    @BindView(R.id.bt_again_load) Button btAgainLoad;
    @BindView(R.id.ll_no_net) LinearLayout llNoNet;
    @BindView(R.id.ll_below_bg) LeavePhoneNumBottomBar llBelowBg;

    /**
     * Extras of the launching intent, or an empty Bundle when there are none, so later reads never
     * meet a null bundle; both loadData and the all-types click read it.
     */
    private Bundle mData;

    @Override
    public int bindLayout() {
        return R.layout.activity_house_synopsis;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mData = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // The synopsis_title format string receives the project name extra as its argument.
        tvTitle.setText(getString(R.string.synopsis_title, extra(mData, HouseDetailsPageActivity.PROJECT_NAME)));
        llBelowBg.setEstate(this, extra(mData, HouseDetailsPageActivity.PROJECT));
        loadData();
    }

    @Override
    public void loadData() {
        // Even though the data is already in the bundle, nothing is filled in while offline; the
        // no-network layout is shown and the method returns early.
        boolean connected = NetWorkUtil.isConnectedByState(this);
        llNoNet.setVisibility(connected ? View.GONE : View.VISIBLE);
        if (!connected) {
            return;
        }
        // Bundle.getInt gives 0 for a missing key, so the all-types link is hidden unless the
        // caller passed a non-zero house type id.
        tvSynopsisAllType.setVisibility(mData.getInt(HouseActivity.BUNDLE_HOUSE_TYPE_ID) == 0 ? View.GONE : View.VISIBLE);
        tvSynopsisContent.setText(extra(mData, HouseDetailsPageActivity.SYNOPSIS));
        List<String> features = HouseDetailsPageActivity.list(mData, HouseDetailsPageActivity.TAGS);
        // Cleared first so that rerunning loadData from the retry button does not append a second
        // copy of every tag row.
        llSynopsisCharacteristicItem.removeAllViews();
        for (String feature : features) {
            // Inflated with the container for its layout params but not attached, because addView
            // attaches it below; the root of item_estate_tag must be a TextView or this cast
            // fails.
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_estate_tag, llSynopsisCharacteristicItem, false);
            row.setText(feature);
            llSynopsisCharacteristicItem.addView(row);
        }
        // The placeholder shows only when the tag list is empty, and is hidden again if a later
        // load finds tags.
        tvSynopsisCharacteristicNodata.setVisibility(features.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_synopsis_all_type, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_again_load:
                if (NetWorkUtil.isConnectedByState(this)) {
                    loadData();
                } else {
                    XToast.showShort(this, R.string.no_net);
                }
                break;
            default:
                // The default branch is reached only by tv_synopsis_all_type, the one bound id not
                // handled above.
                startActivity(HouseActivity.estateIntent(this, HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL, mData));
                break;
        }
    }
}
