/*
 * Pages through praise records for one of two lists, chosen by received(). That flag picks the
 * presenter's mode when it is built and picks the empty-panel texts in initViews. Paging follows
 * the trip-comment page: loadData asks only for a page not yet answered, and load-more asks for
 * the next page. praiseListSuccess or praiseListFail then update the list and the two panels.
 */
package com.telroro.kanjiaestate.fragment.mypraise;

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
import com.telroro.kanjiaestate.adapter.mypraise.MyPraiseAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyPraiseListRes;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseListView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyPraiseListPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 获得的赞: the praise the user's comments got, paged like the comment tabs. */
@EPageView(pageName = "p_get_like")
public class MyPraiseGetFragment extends MvpFragment<IMyHouseCommentPresenter>
        implements IMyPraiseListView, BaseQuickAdapter.RequestLoadMoreListener {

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
     * Built in initViews; each successful page adds its rows to it.
     */
    private MyPraiseAdapter mMyPraiseAdapter;

    /**
     * Page to request next, starting at 1 and raised by one on each load-more request.
     */
    private int mPage = 1;
    /**
     * Last page answered with a non-null reply, or -1 before any. A failed page leaves this behind
     * mPage, so retry asks for that page again. Example: page 3 fails with mPage 3 and mOldPage 2,
     * so retry requests page 3.
     */
    private int mOldPage = -1;

    /** The praise the user's comments got (this page), or the praise the user gave (MyPraiseContentFragment). */
    boolean received() {
        return true;
    }

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView iBaseView) {
        // The presenter is given the list kind from received() when it is built, so a subclass
        // needs only to override that method.
        return new MyPraiseListPresenter(this, received());
    }

    @Override
    public void loadData() {
        // Nothing is sent when the current page has already been answered.
        if (mOldPage != mPage) {
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The empty-panel texts follow received(); the button label is the same for both lists.
        tvTitle.setText(received() ? R.string.praise_get_empty_title : R.string.praise_content_empty_title);
        tvContent.setText(received() ? R.string.praise_get_empty_content : R.string.praise_content_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);

        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyPraiseAdapter = new MyPraiseAdapter();
        rvMyComment.setAdapter(mMyPraiseAdapter);
        // The adapter calls onLoadMoreRequested as the list reaches its end.
        mMyPraiseAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void praiseListSuccess(MyPraiseListRes myPraiseListRes) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // A null reply hides the no-network panel but changes neither the counters nor the
        // load-more state.
        if (myPraiseListRes != null) {
            mOldPage = mPage;
            List<MyPraiseListRes.MyPraiseInfo> list = myPraiseListRes.list;
            if (list != null && list.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                mMyPraiseAdapter.addData(list);
            } else if (mMyPraiseAdapter.getData().isEmpty()) {
                // Shown only when this page is empty and no rows were loaded before, so an empty
                // later page keeps the earlier rows.
                llNoResult.setVisibility(View.VISIBLE);
            }
            // A has_more of 1 lets the adapter request more; any other value ends load-more.
            if (1 == myPraiseListRes.has_more) {
                mMyPraiseAdapter.loadMoreComplete();
            } else {
                mMyPraiseAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void praiseListFail(String errorMsg) {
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

                Map<String, Object> map = new HashMap<>();
                // fromPage is read from the EPageView of the running class.
                // MyPraiseContentFragment therefore logs p_user_liked, and this class logs
                // p_get_like.
                map.put("fromPage", getClass().getAnnotation(EPageView.class).pageName());
                map.put("fromItem", "i_project_list_entry");
                map.put("toPage", "p_project_list");
                Statistics.onEvent("e_click_project_list_entry", map);
                break;

            case R.id.bt_again_load:
                // Offline, the click only shows a toast and no request is sent.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
        // Every handled click is reported to the Sensors Data SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before requesting it; success then records it in mOldPage.
        mPage++;
        mPresenter.myHouseCommentReq(mPage);
    }
}
