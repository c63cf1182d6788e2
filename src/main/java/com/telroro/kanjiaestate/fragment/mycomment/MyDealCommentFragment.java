/*
 * Shows the user's deal comments as a paged list with an empty-result panel and a no-network
 * panel. initViews fills the empty-panel texts, builds the adapter and registers this fragment as
 * the adapter's load-more listener. loadData asks the presenter for page mPage, and
 * onLoadMoreRequested raises mPage before asking for each following page. The presenter answers
 * through dealCommentSuccess, which appends rows and continues or ends load-more, or through
 * dealCommentFail, which shows the no-network panel and a toast. mOldPage lags mPage until a
 * request succeeds, so loadData re-requests only a page that has not yet loaded.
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
import com.telroro.kanjiaestate.adapter.mycomment.MyDealCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyDealCommentView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyDealCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = "p_deal_comment")
public class MyDealCommentFragment extends MvpFragment<IMyHouseCommentPresenter>
        implements IMyDealCommentView, BaseQuickAdapter.RequestLoadMoreListener{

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
     * Holds every row loaded so far; created in initRv, so it exists only after initViews.
     */
    private MyDealCommentAdapter mMyDealCommentAdapter;

    /**
     * Next page to request; starts at 1 and is only ever increased, by onLoadMoreRequested.
     */
    private int mPage = 1;
    /**
     * Last page with a non-null success response; -1 means none, so the first loadData always
     * sends page 1.
     */
    private int mOldPage = -1;

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView iBaseView) {
        // The iBaseView argument is not used; the presenter receives this fragment, which
        // implements IMyDealCommentView.
        return new MyDealCommentPresenter(this);
    }

    @Override
    public void loadData() {
        // Example: after page 1 succeeds, mOldPage and mPage are both 1 and a retry sends nothing.
        // If the page 2 request then fails, mOldPage stays 1 while mPage is 2, so a retry sends
        // page 2 again.
        if (mOldPage != mPage) {
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRv();

        // Must come after initRv, because the adapter does not exist before it.
        mMyDealCommentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    private void initEmptyView() {
        tvTitle.setText(R.string.comment_deal_empty_title);
        tvContent.setText(R.string.comment_deal_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);
    }

    private void initRv() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));

        mMyDealCommentAdapter = new MyDealCommentAdapter();
        rvMyComment.setAdapter(mMyDealCommentAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void dealCommentSuccess(MyDealCommentRes myDealCommentRes) {
        // The null check covers a response that arrives after unbind has nulled the view fields.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }

        if (myDealCommentRes != null) {
            // Only a non-null response marks the page as loaded; a null response leaves the
            // load-more state untouched.
            mOldPage = mPage;
            List<MyDealCommentRes.MyDealCommentInfo> list = myDealCommentRes.list;
            // Rows are only appended. An empty or null page shows the empty-result panel when no rows
            // are there.
            if (list != null && list.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                mMyDealCommentAdapter.addData(list);
            } else if (mMyDealCommentAdapter.getData().isEmpty()) {
                llNoResult.setVisibility(View.VISIBLE);
            }

            // A has_more value of 1 lets the adapter ask for another page; any other value ends
            // load-more.
            if (1 == myDealCommentRes.has_more) {
                mMyDealCommentAdapter.loadMoreComplete();
            }else {
                mMyDealCommentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void dealCommentFail(String errorMsg) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }

        // The presenter's message is shown as a toast, and mOldPage is left as it was so that a
        // retry can repeat the request.
        XToast.showShort(getActivity(), errorMsg);
    }

    @OnClick({R.id.bt_order, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_order:
                Intent intent = new Intent(getActivity(), HouseActivity.class);
                // These extras open HouseActivity at the house-list entrance with the list's
                // protocol skipped.
                intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
                intent.putExtra("is_skip_house_list_protocol", true);
                getActivity().startActivity(intent);

                buryPointEmpty();
                break;

            case R.id.bt_again_load:
                // When there is no connection, the retry button only shows a toast; otherwise
                // loadData decides whether a request is needed.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                }else {
                    loadData();
                }
                break;
        }
        // Runs for every click, after either branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Records a click from this page's empty panel to the project list as a statistics event.
     */
    private void buryPointEmpty() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_deal_comment");
        map.put("fromItem", "i_project_list_entry");
        map.put("toPage", "p_project_list");

        Statistics.onEvent("e_click_project_list_entry", map);
    }

    @Override
    public void onLoadMoreRequested() {
        // mPage is raised before the request, so a failed page stays pending until a retry through
        // loadData resends it.
        mPage ++;
        mPresenter.myHouseCommentReq(mPage);
    }
}
