/*
 * Shows the user's trip comments as a paged list, with a no-network panel and an empty panel. A
 * MyTripCommentPresenter built with this fragment fetches a page by number and answers through
 * tripCommentSuccess or tripCommentFail. The fields mPage and mOldPage are shared by every load
 * path. loadData asks only for a page that has not been answered yet, and the adapter's load-more
 * callback moves on to the next page. The empty panel's button opens the house list and logs an
 * analytics event.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.mycomment.MyTripCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyTripCommentView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyTripCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The page name matches the fromPage value that buryPointEmpty sends. */
@EPageView(pageName = "p_journey_comment")
public class MyTripCommentFragment extends MvpFragment<IMyHouseCommentPresenter>
        implements IMyTripCommentView, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.rv_my_comment)
    RecyclerView rvMyComment;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_no_result)
    LinearLayout llNoResult;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order)
    Button btOrder;
    /**
     * Created in initRv, so initViews must run before any success callback adds rows to it.
     */
    private MyTripCommentAdapter mMyTripCommentAdapter;

    /**
     * Page to request next; it starts at 1 and only grows, by one per load-more request.
     */
    private int mPage = 1;
    /**
     * Last page that came back with a non-null reply; -1 means none yet. Example: after page 1
     * succeeds both fields are 1, so loadData sends nothing. If page 2 then fails, mPage is 2 and
     * mOldPage is 1, so the retry button asks for page 2 again.
     */
    private int mOldPage = -1;

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView iBaseView) {
        return new MyTripCommentPresenter(this);
    }

    @Override
    public void loadData() {
        // Skips the request when the current page has already been answered.
        if (mOldPage != mPage) {
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRv();

        // Registered once the adapter exists; the adapter calls onLoadMoreRequested as the list
        // reaches its end.
        mMyTripCommentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    private void initEmptyView() {
        tvTitle.setText(R.string.comment_trip_empty_title);
        tvContent.setText(R.string.comment_trip_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);
    }

    private void initRv() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));

        mMyTripCommentAdapter = new MyTripCommentAdapter();
        rvMyComment.setAdapter(mMyTripCommentAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void tripCommentSuccess(MyTripCommentRes myTripCommentRes) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }

        // A null reply hides the no-network panel but leaves the page counters and the load-more
        // state as they were.
        if (myTripCommentRes != null) {
            mOldPage = mPage;
            List<MyTripCommentRes.MyTripCommentInfo> list = myTripCommentRes.list;
            if (list != null && list.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                mMyTripCommentAdapter.addData(list);
            } else if (mMyTripCommentAdapter.getData().isEmpty()) {
                // Reached only when this page is empty and nothing was loaded earlier, so an empty
                // later page keeps the earlier rows on screen.
                llNoResult.setVisibility(View.VISIBLE);
            }

            // A has_more of 1 lets the adapter ask for another page; any other value ends
            // load-more for this list.
            if (1 == myTripCommentRes.has_more) {
                mMyTripCommentAdapter.loadMoreComplete();
            }else {
                mMyTripCommentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void tripCommentFail(String errorMsg) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }

        XToast.showShort(getActivity(), errorMsg);
    }

    @OnClick({R.id.bt_order, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_order:
                Intent intent = new Intent(getActivity(), HouseActivity.class);
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                intent.putExtra("is_skip_house_list_protocol", true);
                getActivity().startActivity(intent);

                buryPointEmpty();
                break;

            case R.id.bt_again_load:
                // Offline, the click only shows a toast and sends no request, so the counters stay
                // as they are.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                }else {
                    loadData();
                }
                break;
        }
        // Reports every handled click, whichever branch ran, to the Sensors Data SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void buryPointEmpty() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_journey_comment");
        map.put("fromItem", "i_project_list_entry");
        map.put("toPage", "p_project_list");

        Statistics.onEvent("e_click_project_list_entry", map);
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before asking for it; the success callback then records that page
        // in mOldPage.
        mPage ++;
        mPresenter.myHouseCommentReq(mPage);
    }
}
