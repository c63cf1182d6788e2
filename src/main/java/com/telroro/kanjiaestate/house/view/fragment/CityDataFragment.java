/*
 * Shows the city market page, sharing the area page's flow and MarketDataViews helpers and adding
 * a header title and a foldable list of area ranks. showData casts the reply to CityDataEntity,
 * stores its area ranks and shows them, and the fold checkbox reshows the list whenever it
 * changes: checked shows every area, unchecked only the first ones. Tapping an area pushes an
 * AreaDataFragment with that area's id as its only argument.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.house.contract.MarketDataContract;
import com.telroro.kanjiaestate.house.di.component.DaggerMarketDataComponent;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity.AreaRankBean;
import com.telroro.kanjiaestate.house.presenter.MarketDataPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.CustomNestScrollViewSlideInterface;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/** The market of the chosen city (HouseActivity entrance 3). */
public class CityDataFragment extends AppSupportFragment<MarketDataPresenter> implements MarketDataContract.View {

    @BindView(R.id.iv_city)
    ImageView ivHeader;
    @BindView(R.id.tv_city_data_title)
    TextView tvCityHeadTitle;
    @BindView(R.id.lc)
    LineChart lc;
    @BindView(R.id.tv_price_mark)
    TextView tvPriceMark;
    @BindView(R.id.tv_sale_mark)
    TextView tvSaleMark;
    @BindView(R.id.tv_date_mark)
    TextView tvDateMark;
    @BindView(R.id.scroll_view)
    CustomNestScrollViewSlideInterface scrollview;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_num_sets)
    TextView tvNumTitle;
    @BindView(R.id.tv_num_price)
    TextView tvPriceTitle;
    @BindView(R.id.tv_num_sets_content)
    TextView tvNum;
    @BindView(R.id.tv_num_price_content)
    TextView tvPrice;
    @BindView(R.id.tv_num_sets_percent)
    TextView tvNumPercent;
    @BindView(R.id.tv_num_price_percent)
    TextView tvPricePercent;
    @BindView(R.id.cl_num_city_data)
    ConstraintLayout clNumCityData;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.cl_comment)
    ConstraintLayout clComment;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_icon_tag)
    TextView tvIconTag;
    @BindView(R.id.tv_consult_bottom)
    TextView tvConsultBottom;
    @BindView(R.id.cl_saler)
    ConstraintLayout clSaler;
    @BindView(R.id.v_div1)
    View vDiv1;
    @BindView(R.id.tv_trend_title)
    TextView tvTrendTitle;
    @BindView(R.id.v_div2)
    View vDiv2;
    @BindView(R.id.tv_sale_rank_title)
    TextView tvSaleRankTitle;
    @BindView(R.id.rv_sale_rank)
    RecyclerView rvSaleRank;
    @BindView(R.id.tv_house_all)
    TextView tvHouseAll;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_call_tip)
    TextView tvCallTip;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.tv_order_bottom)
    TextView tvOrderBottom;
    @BindView(R.id.mcv_call)
    MaterialCardView mcvCall;
    @BindView(R.id.rv_area_trend)
    RecyclerView rvAreaRank;
    @BindView(R.id.iv_area_trend_tans)
    ImageView ivAreaTrans;
    @BindView(R.id.cb_pull_and_down)
    CheckBox cbPullAndDown;
    @BindView(R.id.tv_area_trend_title)
    TextView tvAreaTrendTitle;
    @BindView(R.id.tv_area_price)
    TextView tvAreaPrice;
    @BindView(R.id.tv_area_set)
    TextView tvAreaSet;
    @BindView(R.id.fl_tag_bg)
    FlowTagLayout flTagBg;
    @BindView(R.id.v_bottom_margin)
    View vBottomMargin;
    @BindView(R.id.tv_area_tip)
    TextView tvAreaTip;
    @BindView(R.id.iv_num_percent_icon)
    ImageView ivNumPercentIcon;
    @BindView(R.id.iv_price_percent_icon)
    ImageView ivPricePercentIcon;
    @BindView(R.id.cl_area_trend_head)
    ConstraintLayout clAreaTrendHead;

    /**
     * Rows shown while folded; e.g. with 5 areas an unchecked box shows areas 0 and 1, and with 1
     * area just that one.
     */
    private static final int AREAS_FOLDED = 2;
    /**
     * Starts empty, so showAreas works if the checkbox changes before data arrives; showData then
     * replaces it with the reply's list.
     */
    private List<AreaRankBean> mAreas = new ArrayList<>();

    private CityAndAreaEntity mData;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Same component as the area page, with this fragment as the view the presenter calls back
        // into.
        DaggerMarketDataComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every @BindView id above must exist in this layout for the binding to succeed.
        return inflater.inflate(R.layout.fragment_city_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        MarketDataViews.watchPhone(etPhone, ivPhoneClear);
        // Each change of the box rebuilds the list from mAreas, so folding needs no new request.
        cbPullAndDown.setOnCheckedChangeListener((button, checked) -> showAreas());
        // Unlike the area page, no id is passed; the presenter's loadCity takes none.
        mPresenter.loadCity();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @OnClick({R.id.iv_head, R.id.tv_consult_bottom, R.id.tv_house_all, R.id.iv_phone_clear, R.id.tv_send_sms, R.id.tv_order_bottom})
    public void onViewClicked(View view) {
        // One shared handler serves both market pages, given the presenter, the phone field and
        // the current data.
        MarketDataViews.onClick(this, mPresenter, view, etPhone, mData);
    }

    @Override
    public void showCodeSent() {
        // Runs on every sent code, starting a new TimeCount on the send button.
        new TimeCount(60, tvSendSms).start();
    }

    @Override
    public void showData(CityAndAreaEntity data) {
        mData = data;
        titleBar.getCenterTextView().setText(getString(R.string.house_market_title, data.getName()));
        MarketDataViews.showChange(tvNum, getString(R.string.house_sets, data.getSets()), tvNumPercent, ivNumPercentIcon, data.getSetsPercent());
        MarketDataViews.showChange(tvPrice, getString(R.string.house_price, data.getPrice()), tvPricePercent, ivPricePercentIcon, data.getPricePercent());
        MarketDataViews.show(data, lc, tvPriceMark, tvSaleMark, tvDateMark, tvCommentContent, flTagBg, tvName, tvSchool, tvIconTag, rvSaleRank);
        // house_city_head is a format string filled with the city's name.
        tvCityHeadTitle.setText(getString(R.string.house_city_head, data.getName()));
        // This view receives replies from loadCity, and they must be CityDataEntity instances for
        // this cast to hold.
        mAreas = ((CityDataEntity) data).getAreaRank();
        // Shown at once in whatever fold state the checkbox holds.
        showAreas();
    }

    private void showAreas() {
        // subList is a view of mAreas, not a copy; Math.min keeps a list of 0 or 1 area in range,
        // e.g. 1 area folded gives subList(0, 1).
        List<AreaRankBean> shown = cbPullAndDown.isChecked() ? mAreas : mAreas.subList(0, Math.min(AREAS_FOLDED, mAreas.size()));
        // shown is captured so a tapped position maps to the row actually displayed, e.g. position
        // 1 while folded is mAreas element 1; start pushes the area page inside this same
        // activity.
        MarketDataViews.list(rvAreaRank, shown).setOnItemClickListener((adapter, view, position) -> start(HouseActivity.page(
                new AreaDataFragment(), HouseActivity.BUNDLE_AREA_ID, shown.get(position).getAreaId())));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Failures routed through the presenter's showMessage end here as a short toast.
        XToast.showShort(mContext, message);
    }
}
