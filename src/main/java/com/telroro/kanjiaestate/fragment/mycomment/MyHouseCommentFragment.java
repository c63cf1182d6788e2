/*
 * Shows the user's project comments as a paged list, with an empty-result panel and a no-network
 * panel. initViews sets the empty-panel texts, builds the adapter and registers this fragment as
 * the adapter's load-more listener. loadData requests page mPage from the presenter, and
 * onLoadMoreRequested raises mPage before each further request. Replies arrive through
 * houseCommentSuccess, which appends rows and sets the load-more state, or houseCommentFail, which
 * shows the no-network panel and a toast. mOldPage records the last page that succeeded, so
 * loadData skips a page that has already loaded.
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
import com.telroro.kanjiaestate.adapter.mycomment.MyHouseCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyHouseCommentView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyHouseCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EPageView(pageName = "p_project_comment")
public class MyHouseCommentFragment extends MvpFragment<IMyHouseCommentPresenter>
    implements IMyHouseCommentView, BaseQuickAdapter.RequestLoadMoreListener {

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
   * Accumulates all loaded rows; created in initRV, which must run before any response is handled.
   */
  private MyHouseCommentAdapter mMyHouseCommentAdapter;

  /**
   * Page to request next; starts at 1 and only grows.
   */
  private int mPage = 1;
  /**
   * -1 until a non-null success, so the first loadData always requests page 1.
   */
  private int mOldPage = -1;

  @Override
  protected IMyHouseCommentPresenter createPresenter(IBaseView iBaseView) {
    // The iBaseView argument is ignored; the presenter is given this fragment, which implements
    // IMyHouseCommentView.
    return new MyHouseCommentPresenter(this);
  }

  @Override
  public void loadData() {
    // Example: with page 1 loaded, mOldPage equals mPage and a retry is a no-op. After a failed
    // page 2 request, mOldPage is 1 and mPage is 2, so a retry asks for page 2 again.
    if (mOldPage != mPage) {
        mPresenter.myHouseCommentReq(mPage);
    }
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    initEmptyView();
    initRV();

    // Depends on the adapter created in initRV just above.
    mMyHouseCommentAdapter.setOnLoadMoreListener(this, rvMyComment);
  }

  private void initEmptyView() {
    tvTitle.setText(R.string.comment_house_empty_title);
    tvContent.setText(R.string.comment_house_empty_content);
    btOrder.setText(R.string.praise_get_empty_bt);
  }

  private void initRV() {
    rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));

    mMyHouseCommentAdapter = new MyHouseCommentAdapter();
    rvMyComment.setAdapter(mMyHouseCommentAdapter);
  }

  @Override
  public int bindLayout() {
    return R.layout.fragment_house_comment;
  }

  @Override
  public void houseCommentSuccess(MyHouseCommentRes myHouseCommentRes) {
    // Guards a reply that arrives after unbind has nulled the view fields.
    if (llNoNet != null) {
      llNoNet.setVisibility(View.GONE);
    }

    if (myHouseCommentRes != null) {
      // A null response neither marks the page as loaded nor changes the load-more state.
      mOldPage = mPage;

      List<MyHouseCommentRes.MyHouseCommentInfo> list = myHouseCommentRes.list;
      // Data is only appended. An empty or null page shows the empty-result panel when no rows
      // are there.
      if (list != null && list.size() > 0) {
        llNoResult.setVisibility(View.GONE);
        mMyHouseCommentAdapter.addData(list);
      } else if (mMyHouseCommentAdapter.getData().isEmpty()) {
        llNoResult.setVisibility(View.VISIBLE);
      }

      // Only a has_more of exactly 1 keeps load-more going; any other value ends it.
      if (1 == myHouseCommentRes.has_more) {
        mMyHouseCommentAdapter.loadMoreComplete();
      } else {
        mMyHouseCommentAdapter.loadMoreEnd();
      }
    }
  }

  @Override
  public void houseCommentFail(String errorMsg) {
    if (llNoNet != null) {
      llNoNet.setVisibility(View.VISIBLE);
    }

    // mOldPage is unchanged on failure, which is what lets loadData resend the page.
    XToast.showShort(getActivity(), errorMsg);
  }

  @OnClick({R.id.bt_order, R.id.bt_again_load})
  @SensorsDataInstrumented
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.bt_order:
        Intent intent = new Intent(getActivity(), HouseActivity.class);
        // These extras open HouseActivity at its house-list entrance with the list's protocol
        // skipped.
        intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_HOUSE_LIST);
        intent.putExtra("is_skip_house_list_protocol", true);
        getActivity().startActivity(intent);

        buryPointEmpty();
        break;

      case R.id.bt_again_load:
        // With no connection the button only shows a toast; otherwise loadData decides whether to
        // send a request.
        if (!NetWorkUtil.isConnectedByState(getContext())) {
          XToast.showShort(getActivity(), R.string.no_net);
        } else {
          loadData();
        }
        break;
    }
    // Tracks every click, after either branch.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * Logs the jump from this page's empty panel to the project list.
   */
  private void buryPointEmpty() {
    Map<String, Object> map = new HashMap<>();
    map.put("fromPage", "p_project_comment");
    map.put("fromItem", "i_project_list_entry");
    map.put("toPage", "p_project_list");

    Statistics.onEvent("e_click_project_list_entry", map);
  }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so a failed page remains the one that a retry through
        // loadData sends again.
        mPage ++;
        mPresenter.myHouseCommentReq(mPage);
    }
}
