/*
 * Shows the result screen after a trip comment is published. It reads a TripWriteCommentRes from
 * the launching intent, fills a header and a list from its items, and lets the user open the
 * comment page or go back. initData reads mResData, so handleIntent must store it before initViews
 * runs. The activity also subscribes to EventBus. On an event keyed "comment_success_data", it
 * sets is_evaluate to 2 on the item at the event's position and redraws the list.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.tripcomment.CommentSuccessAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EPageView(pageName = "p_comment_jouney_success")
public class CommentSuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The BindView fields are filled by ButterKnife binding. tvCommentText and btSeeComment sit in
     * the list's header view and are looked up by hand in initData.
     */
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xx_rv_commnet_success)
    XRecyclerView xxRvCommentHouse;
    TextView tvCommentText;
    Button btSeeComment;
    private TripWriteCommentRes mResData;
    private CommentSuccessAdapter mCommentSuccessAdapter;
    private HashMap mMap;

    @Override
    protected void handleIntent(Intent intent) {
        // With a null intent, mResData stays null.
        if(intent!=null){
            mResData=(TripWriteCommentRes) intent.getSerializableExtra("comment_success_data");
        }
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // EventBus refuses to register the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText(R.string.publish_sucess);
        initData();
    }

    private void initData() {
        xxRvCommentHouse.setLoadingMoreEnabled(false);
        xxRvCommentHouse.setPullRefreshEnabled(false);
        View headview = LayoutInflater.from(this).inflate(R.layout.comment_success_headview, null);
        xxRvCommentHouse.addHeaderView(headview);
        tvCommentText = headview.findViewById(R.id.tv_comment_text);
        btSeeComment = headview.findViewById(R.id.bt_see_comment);
        btSeeComment.setOnClickListener(this);
        ivBackPic.setOnClickListener(this);
        // A null or empty list hides the whole list. Because the header is part of the list, this
        // also hides the header's text and its button.
        if (mResData.list != null && mResData.list.size() > 0) {
            tvCommentText.setVisibility(View.VISIBLE);
            xxRvCommentHouse.setVisibility(View.VISIBLE);
            // A grid with a span count of 1 lays the items out as a single vertical column.
            xxRvCommentHouse.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            mCommentSuccessAdapter = new CommentSuccessAdapter(this, mResData.list);
            xxRvCommentHouse.setAdapter(mCommentSuccessAdapter);
            mCommentSuccessAdapter.notifyDataSetChanged();
        } else {
            tvCommentText.setVisibility(View.GONE);
            xxRvCommentHouse.setVisibility(View.GONE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_success;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_see_comment:
                // A new map is built on each click. Its keys describe the source and target pages
                // for Statistics.onEvent, and to_url is the same URL passed to onSkipByProtocol.
                mMap = new HashMap();
                mMap.put("fromPage", "p_comment_jouney_success");
                mMap.put("fromItem", "i_user_comment");
                mMap.put("toPage", "p_webview");
                mMap.put("toModule", "m_journey_comment");
                mMap.put("to_url", mResData.evaluate.url);
                Statistics.onEvent("e_click_user_comment", mMap);
                PageSkipUtils.onSkipByProtocol(this, mResData.evaluate.url);
                break;
            case R.id.iv_back_pic:
                finish();
                break;
            default:
                break;
        }
        // Tracking runs for every click after the switch, the back button included.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusBean bean){
        // mCommentSuccessAdapter is created only when the list was non-empty, and the position
        // indexes the adapter's data, so it must be within the list's range.
        if("comment_success_data".equals(bean.getKey())){
            int position = bean.getPosition();
            mCommentSuccessAdapter.getData().get(position).is_evaluate=2;
            mCommentSuccessAdapter.notifyDataSetChanged();
        }
    }
}
