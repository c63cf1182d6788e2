/*
 * Shows the evaluation text for one project, its like count, and a list of recommended projects
 * that can each be liked. initData reads the project id, wires the title bar and the
 * recommendation adapter, and asks the presenter to load. Results arrive through showMeasure,
 * showRecommend, showLike, showItemLike and showLoadFailed. Both like actions pass through
 * LoginManager.checkLogin first and send the opposite of the state currently shown.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseMeasureComponent;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity.RecommendBean;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.presenter.HouseMeasurePresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.loading.ThumbsUpLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/** The evaluation of a house (HouseActivity entrance 2, bundle_project_id). */
public class HouseMeasureFragment extends AppSupportFragment<HouseMeasurePresenter> implements HouseMeasureContract.View {

    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_below_bg)
    LinearLayout llbelowBg;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_measure_recommend)
    RecyclerView mRvMeasureRecommend;
    @BindView(R.id.tl_upLoveAnim)
    ThumbsUpLayout mUpLoveAnim;
    @BindView(R.id.tv_detail_love)
    TextView mTvDetailLove;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_tel_phone)
    TextView mTvTelPhone;

    /**
     * Read from the arguments in initData, and used for every load, like and discount call.
     */
    private int mProjectId;
    /**
     * Stays null until showMeasure supplies it.
     */
    private String mPhone;
    private BaseQuickAdapter<RecommendBean, BaseViewHolder> mAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData uses to start loading.
        DaggerHouseMeasureComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_measure, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing key reads as 0.
        mProjectId = getArguments().getInt(HouseActivity.BUNDLE_PROJECT_ID);
        mTitleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        mAdapter = new BaseQuickAdapter<RecommendBean, BaseViewHolder>(R.layout.item_house_recommend) {
            @Override
            protected void convert(BaseViewHolder helper, RecommendBean item) {
                // The row text joins the project name, the area and the formatted price with two
                // spaces. The like label and its selected state follow isLike, and registering
                // tv_like routes its taps to the child-click listener below.
                helper.setText(R.id.tv_choice, item.getProjectName() + "  " + item.getAreaName() + "  "
                        + getString(R.string.house_price, item.getPrice()))
                        .setText(R.id.tv_like, item.isLike() ? R.string.house_liked : R.string.house_like)
                        .addOnClickListener(R.id.tv_like);
                helper.getView(R.id.tv_like).setSelected(item.isLike());
            }
        };
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecommendBean item = mAdapter.getItem(position);
            // The item is captured when tapped. Once login passes, the presenter gets the toggled
            // state, so a liked item sends false.
            LoginManager.checkLogin(mContext, result -> mPresenter.likeItem(item.getProjectId(), !item.isLike()));
        });
        mRvMeasureRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMeasureRecommend.setAdapter(mAdapter);
        mPresenter.load(mProjectId);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @OnClick({R.id.bt_again_load, R.id.tv_detail_love, R.id.tv_discount, R.id.tv_tel_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // Hides the retry layout before loading again, so showLoadFailed can show it anew
                // if the retry fails.
                llNoNet.setVisibility(View.GONE);
                mPresenter.load(mProjectId);
                break;
            case R.id.tv_detail_love:
                // The current like state is read from the view's selected flag, which showLikes
                // sets from each response.
                LoginManager.checkLogin(mContext, result -> mPresenter.like(mProjectId, !mTvDetailLove.isSelected()));
                break;
            case R.id.tv_discount:
                HouseActivity.discount(this, HouseActivity.OP_TYPE_MEASURE, mProjectId);
                break;
            case R.id.tv_tel_phone:
                // The tap does nothing until showMeasure has supplied a number. ACTION_DIAL only
                // opens the dialer with the number filled in; it does not place the call.
                if (mPhone != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone)));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMeasure(HouseMeasureEntity measure) {
        mPhone = measure.getPhone();
        mTitleBar.getCenterTextView().setText(getString(R.string.house_measure_title, measure.getProjectName()));
        ((TextView) getView().findViewById(R.id.tv_measure_content)).setText(measure.getContent());
        showLikes(measure.isLike(), measure.getLikeNum());
    }

    /**
     * Shared by the initial load and the like response, so the selected flag and the count label
     * always come from the same data.
     */
    private void showLikes(boolean like, int likeNum) {
        mTvDetailLove.setSelected(like);
        mTvDetailLove.setText(getString(R.string.video_like_num, likeNum));
    }

    @Override
    public void showRecommend(HouseMeasureRecommendEntity recommend) {
        mAdapter.setNewData(recommend.getList());
    }

    @Override
    public void showLike(HouseMeasureClickLikeEntity like) {
        showLikes(like.isLike(), like.getLikeNum());
        // The animation plays only when the new state is liked, not on an unlike.
        if (like.isLike()) {
            mUpLoveAnim.startAnim();
        }
    }

    @Override
    public void showItemLike(HouseMeasureRecommendItemLikeEntity like) {
        // Every row with a matching project id is updated and redrawn on its own, so duplicates
        // all change and other rows keep their state.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getProjectId() == like.getProjectId()) {
                mAdapter.getItem(i).setLike(like.isLike());
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showLoadFailed(String msg) {
        // A null message means no network and shows the retry layout; any other message is shown
        // as a toast.
        if (msg == null) {
            llNoNet.setVisibility(View.VISIBLE);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        XToast.showShort(mContext, message);
    }
}
