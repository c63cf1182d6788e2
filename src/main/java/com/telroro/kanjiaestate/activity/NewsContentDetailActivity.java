/*
 * Displays one news item of an estate, with its title, time, source and HTML content, all read
 * from the intent extras under the four keys declared here. loadData fills the views only when the
 * device is connected, otherwise it shows the no-network layout, and the retry button reruns it.
 * The subscribe and order-house taps both ask for a phone number for the estate through
 * LeavePhoneNumBottomBar.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.zzhoujay.richtext.view.JLHtmlTextView;

import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivity.extra;

/** 楼盘动态: a news item of the estate, its content in rich text. */
public class NewsContentDetailActivity extends BaseActivity {

    /**
     * Keys a caller must put into the intent extras for the news fields to be filled.
     */
    public static final String TITLE = "news_title";
    public static final String TIME = "news_time";
    public static final String FROM = "news_from";
    public static final String CONTENT = "news_content";

    @BindView(R.id.iv_back_pic) ImageView ivBackPic;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_new_content_title) TextView tvNewContentTitle;
    @BindView(R.id.tv_new_content_time) TextView tvNewContentTime;
    @BindView(R.id.tv_new_content_from) TextView tvNewContentFrom;
    @BindView(R.id.jl_tv_new_content) JLHtmlTextView jlTvNewContent;
    @BindView(R.id.rv_news_imags) RecyclerView rvNewsImags;
    @BindView(R.id.tv_relevant_type_title) TextView tvRelevantTypeTitle;
    @BindView(R.id.rv_relevant_type) RecyclerView rvRelevantType;
    @BindView(R.id.tv_hot_type_title) TextView tvHotTypeTitle;
    @BindView(R.id.rv_hot_type) RecyclerView rvHotType;
    @BindView(R.id.tv_subscribe_dynmic) TextView tvSubscribeDynmic;
    @BindView(R.id.tv_order_house) TextView tvOrderHouse;
    @BindView(R.id.bt_again_load) Button btAgainLoad;
    @BindView(R.id.ll_no_net) LinearLayout llNoNet;

    private Bundle mData;

    @Override
    public int bindLayout() {
        return R.layout.activity_news_content_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Falls back to an empty Bundle so extra() is never given a null bundle.
        mData = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // The title bar carries the project name, while the news title goes to tvNewContentTitle.
        tvTitle.setText(extra(mData, HouseDetailsPageActivity.PROJECT_NAME));
        loadData();
    }

    @Override
    public void loadData() {
        // While offline nothing is filled in; the no-network layout covers the page and the method
        // returns early.
        boolean connected = NetWorkUtil.isConnectedByState(this);
        llNoNet.setVisibility(connected ? View.GONE : View.VISIBLE);
        if (!connected) {
            return;
        }
        tvNewContentTitle.setText(extra(mData, TITLE));
        tvNewContentTime.setText(extra(mData, TIME));
        tvNewContentFrom.setText(extra(mData, FROM));
        // The content extra is rendered as HTML rather than plain text.
        jlTvNewContent.setHtmlText(extra(mData, CONTENT));
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_subscribe_dynmic, R.id.tv_order_house, R.id.bt_again_load})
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
                // Reached by both tv_subscribe_dynmic and tv_order_house, which therefore behave
                // the same.
                LeavePhoneNumBottomBar.leavePhone(this, extra(mData, HouseDetailsPageActivity.PROJECT));
                break;
        }
    }
}
