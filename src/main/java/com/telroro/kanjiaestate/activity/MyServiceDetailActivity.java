/*
 * Shows the detail of one service order, identified by the order id from the intent, as a
 * single-column RecyclerView list. loadData asks the presenter for the detail. On success the
 * response is kept in mServiceDetailRes and handed to a fresh adapter; on failure a toast and the
 * no-network panel appear, and the panel's retry button reloads when a connection is present. The
 * detail is also fetched again on every restart. The title bar's second text acts as a feedback
 * entry: it logs an event, then, inside a login check, opens the response's back_url.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IServiceDeatailView;
import com.telroro.kanjiaestate.adapter.tripandservice.RvServiceDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IServiceDetailPresenter;
import com.telroro.kanjiaestate.presenter.ServiceDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

@EPageView(pageName = "p_user_service_details")
public class MyServiceDetailActivity extends MvpActivity<IServiceDetailPresenter> implements IServiceDeatailView {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_titlebar_collection)
    TextView tvTitlebarCollection;
    @BindView(R.id.rv_service_detail)
    RecyclerView rvServiceDetail;
    /**
     * Starts empty, but handleIntent overwrites it with getStringExtra, which gives null when the
     * extra is absent.
     */
    private String mOrderId = "";
    /**
     * The latest successful response, null until the first success; the feedback click needs it
     * for back_url.
     */
    private ServiceDetailRes mServiceDetailRes;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    private String pageName = "p_user_service_details";
    private HashMap mMap;

    @Override
    protected IServiceDetailPresenter createPresenter(IBaseView view) {
        return new ServiceDetailPresenter(this);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_my_service_detail;
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            mOrderId = intent.getStringExtra("service_orderid");
            SPUtils.put(this, "service_orderid", mOrderId);
        }
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        mPresenter.serviceDetail(mOrderId);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // back from a trip comment: the trips show whether they are rated
        loadData();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitlebarCollection.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_service_detail);
        tvTitlebarCollection.setText(R.string.need_feedback);
        // A vertical grid with one column, so items stack as a plain list.
        rvServiceDetail.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
    }




    @OnClick({R.id.iv_back_pic, R.id.tv_titlebar_collection,R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_titlebar_collection: // 反馈问题
            {
                // A new map is built on each click. The event names this page as both source and
                // target, the feedback window as the target module, and carries the order id.
                mMap = new HashMap<String, Object>();
                mMap.put("fromPage", "p_user_service_details");
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_user_feedback_entry");
                mMap.put("toPage", "p_user_service_details");
                mMap.put("toModule", "m_feedback_window");
                mMap.put("order_id",mOrderId);
                Statistics.onEvent("e_click_user_feedback_entry",mMap);
                // Navigation happens only inside the callback given to LoginManager.checkLogin, so
                // the event above is logged even when the feedback page never opens.
                LoginManager.checkLogin(this, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int code) {
                        // 详情尚未加载成功时没有反馈地址
                        if (mServiceDetailRes == null) {
                            return;
                        }
                        String back_url = mServiceDetailRes.back_url;
                        if (back_url != null) {
                            // The URL goes to PageSkipUtils together with this page's name and the
                            // order id; a null URL leaves the click with no effect.
                            PageSkipUtils.onSkipByProtocol(MyServiceDetailActivity.this, back_url, pageName, mOrderId);
                        }
                    }
                });
                break;
            }
            case R.id.bt_again_load:
                // Retry reloads only when NetWorkUtil reports a connection; otherwise a toast
                // reports no network and the panel stays visible.
                if (NetWorkUtil.isConnectedByState(MyServiceDetailActivity.this)) {
                    loadData();
                } else {
                    XToast.showShort(MyServiceDetailActivity.this, R.string.no_net);
                }
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void serviceDetailSuccess(ServiceDetailRes data) {
        // The failure panel is hidden even when data is null, and in that case the list keeps
        // whatever adapter it already had.
        llNoNet.setVisibility(View.GONE);
        if (data != null) {
            mServiceDetailRes = data;
            // Each success builds a new adapter from the whole response, so a reload after
            // onRestart replaces the list contents and then scrolls back to the top.
            RvServiceDetailAdapter adapter = new RvServiceDetailAdapter(this, mServiceDetailRes,mOrderId);
            adapter.setFragmentManager(getSupportFragmentManager());
            rvServiceDetail.setAdapter(adapter);
            rvServiceDetail.smoothScrollToPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void serviceDetailFail(String msg) {
        XToast.showShort(this, msg);
        // The check covers a failure that arrives after unbind has set the bound views to null.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }
}
