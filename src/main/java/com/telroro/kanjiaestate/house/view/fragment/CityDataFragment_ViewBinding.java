/*
 * Attaches a CityDataFragment to the views of its inflated layout. The constructor finds each
 * required view in source by id, casts it and stores it in the fragment. Six of those views get
 * debounced click listeners that all route to the fragment's onViewClicked. unbind, allowed once
 * per binding, nulls every field the constructor set and removes those listeners. Several fields
 * are bound to ids whose names differ from the field names, so renaming either side means editing
 * this mapping.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CustomNestScrollViewSlideInterface;
import com.github.mikephil.charting.charts.LineChart;
import com.hhl.library.FlowTagLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Implements ButterKnife's Unbinder, so the fragment releases every binding below through one
 * unbind call.
 */
public class CityDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Non-null from construction until the first unbind; the null
   * afterwards is what makes a repeat unbind throw.
   */
  private CityDataFragment target;

  /**
   * Views given click listeners, stored so unbind can detach the listeners after the matching
   * fragment fields are nulled. The listeners capture the final target, so any that stay attached
   * keep the fragment alive through its views.
   */
  private View ivHeadClickable;
  private View tvConsultBottomClickable;
  private View tvHouseAllClickable;
  private View ivPhoneClearClickable;
  private View tvSendSmsClickable;
  private View tvOrderBottomClickable;

  /**
   * Lookups run in order and each throws IllegalStateException when the id is absent from source
   * or the view has the wrong type. The quoted description appears in that message. A failure
   * partway leaves earlier fields set, and no Unbinder is returned to clear them.
   */
  @UiThread
  public CityDataFragment_ViewBinding(final CityDataFragment target, View source) {
    this.target = target;

    View view;
    // The field name and the id differ: ivHeader is bound to R.id.iv_city. A layout change must
    // keep this id, not one named after the field.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivHeader'", ImageView.class);
    target.tvCityHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_city_data_title, "field 'tvCityHeadTitle'", TextView.class);
    target.lc = Utils.findRequiredViewAsType(source, R.id.lc, "field 'lc'", LineChart.class);
    target.tvPriceMark = Utils.findRequiredViewAsType(source, R.id.tv_price_mark, "field 'tvPriceMark'", TextView.class);
    target.tvSaleMark = Utils.findRequiredViewAsType(source, R.id.tv_sale_mark, "field 'tvSaleMark'", TextView.class);
    target.tvDateMark = Utils.findRequiredViewAsType(source, R.id.tv_date_mark, "field 'tvDateMark'", TextView.class);
    // The field here is scrollview, lowercase v, bound to R.id.scroll_view. The cast to
    // CustomNestScrollViewSlideInterface fails if the layout uses another scroll view class.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollview'", CustomNestScrollViewSlideInterface.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // These titles, values and percentages use ids in the tv_num_sets / tv_num_price family. For
    // example, tvNum reads R.id.tv_num_sets_content, so a search by field name will not find the
    // layout id.
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_sets, "field 'tvNumTitle'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_price, "field 'tvPriceTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_sets_content, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_num_price_content, "field 'tvPrice'", TextView.class);
    target.tvNumPercent = Utils.findRequiredViewAsType(source, R.id.tv_num_sets_percent, "field 'tvNumPercent'", TextView.class);
    target.tvPricePercent = Utils.findRequiredViewAsType(source, R.id.tv_num_price_percent, "field 'tvPricePercent'", TextView.class);
    target.clNumCityData = Utils.findRequiredViewAsType(source, R.id.cl_num_city_data, "field 'clNumCityData'", ConstraintLayout.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.clComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'clComment'", ConstraintLayout.class);
    // A clickable view: findRequiredView returns the raw view, which castView checks, the
    // Clickable field keeps, and the listener is set on. The description names both the field and
    // onViewClicked, because both need this view.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadClickable = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The same handler serves all six clickable views. It receives the clicked view, which is
        // how it can tell them apart.
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvIconTag = Utils.findRequiredViewAsType(source, R.id.tv_icon_tag, "field 'tvIconTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consult_bottom, "field 'tvConsultBottom' and method 'onViewClicked'");
    target.tvConsultBottom = Utils.castView(view, R.id.tv_consult_bottom, "field 'tvConsultBottom'", TextView.class);
    tvConsultBottomClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clSaler = Utils.findRequiredViewAsType(source, R.id.cl_saler, "field 'clSaler'", ConstraintLayout.class);
    // A divider bound as a plain View, so only the id's presence is checked and no cast can fail.
    target.vDiv1 = Utils.findRequiredView(source, R.id.v_div1, "field 'vDiv1'");
    target.tvTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tvTrendTitle'", TextView.class);
    target.vDiv2 = Utils.findRequiredView(source, R.id.v_div2, "field 'vDiv2'");
    target.tvSaleRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_sale_rank_title, "field 'tvSaleRankTitle'", TextView.class);
    target.rvSaleRank = Utils.findRequiredViewAsType(source, R.id.rv_sale_rank, "field 'rvSaleRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_all, "field 'tvHouseAll' and method 'onViewClicked'");
    target.tvHouseAll = Utils.castView(view, R.id.tv_house_all, "field 'tvHouseAll'", TextView.class);
    tvHouseAllClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCallTip = Utils.findRequiredViewAsType(source, R.id.tv_call_tip, "field 'tvCallTip'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onViewClicked'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    ivPhoneClearClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like the other clickable views, this one appears again in unbind, where its listener is
    // removed.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onViewClicked'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    tvSendSmsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_order_bottom, "field 'tvOrderBottom' and method 'onViewClicked'");
    target.tvOrderBottom = Utils.castView(view, R.id.tv_order_bottom, "field 'tvOrderBottom'", TextView.class);
    tvOrderBottomClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mcvCall = Utils.findRequiredViewAsType(source, R.id.mcv_call, "field 'mcvCall'", MaterialCardView.class);
    // The field names follow the field and the ids follow the layout: rvAreaRank reads
    // R.id.rv_area_trend and ivAreaTrans reads R.id.iv_area_trend_tans. Keep these id spellings
    // exactly when editing the layout.
    target.rvAreaRank = Utils.findRequiredViewAsType(source, R.id.rv_area_trend, "field 'rvAreaRank'", RecyclerView.class);
    target.ivAreaTrans = Utils.findRequiredViewAsType(source, R.id.iv_area_trend_tans, "field 'ivAreaTrans'", ImageView.class);
    // The pull-and-down control is a CheckBox; a layout that puts another widget type under this
    // id fails the cast.
    target.cbPullAndDown = Utils.findRequiredViewAsType(source, R.id.cb_pull_and_down, "field 'cbPullAndDown'", CheckBox.class);
    target.tvAreaTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_trend_title, "field 'tvAreaTrendTitle'", TextView.class);
    target.tvAreaPrice = Utils.findRequiredViewAsType(source, R.id.tv_area_price, "field 'tvAreaPrice'", TextView.class);
    target.tvAreaSet = Utils.findRequiredViewAsType(source, R.id.tv_area_set, "field 'tvAreaSet'", TextView.class);
    target.flTagBg = Utils.findRequiredViewAsType(source, R.id.fl_tag_bg, "field 'flTagBg'", FlowTagLayout.class);
    target.vBottomMargin = Utils.findRequiredView(source, R.id.v_bottom_margin, "field 'vBottomMargin'");
    target.tvAreaTip = Utils.findRequiredViewAsType(source, R.id.tv_area_tip, "field 'tvAreaTip'", TextView.class);
    target.ivNumPercentIcon = Utils.findRequiredViewAsType(source, R.id.iv_num_percent_icon, "field 'ivNumPercentIcon'", ImageView.class);
    target.ivPricePercentIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_percent_icon, "field 'ivPricePercentIcon'", ImageView.class);
    // The last lookup, so a layout missing R.id.cl_area_trend_head only fails after every other
    // field has been assigned.
    target.clAreaTrendHead = Utils.findRequiredViewAsType(source, R.id.cl_area_trend_head, "field 'clAreaTrendHead'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before any other work, so a second call fails the check below. The
    // local copy still reaches the fragment for the rest of this call.
    CityDataFragment target = this.target;
    // Throwing on a repeat call keeps the method from reaching the Clickable fields, which are
    // already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is nulled. That includes the area-trend fields this
    // fragment binds, so the fragment holds no view after unbinding. New bindings need a matching
    // line here.
    target.ivHeader = null;
    target.tvCityHeadTitle = null;
    target.lc = null;
    target.tvPriceMark = null;
    target.tvSaleMark = null;
    target.tvDateMark = null;
    target.scrollview = null;
    target.titleBar = null;
    target.tvNumTitle = null;
    target.tvPriceTitle = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvNumPercent = null;
    target.tvPricePercent = null;
    target.clNumCityData = null;
    target.tvCommentTitle = null;
    target.tvCommentContent = null;
    target.clComment = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvIconTag = null;
    target.tvConsultBottom = null;
    target.clSaler = null;
    target.vDiv1 = null;
    target.tvTrendTitle = null;
    target.vDiv2 = null;
    target.tvSaleRankTitle = null;
    target.rvSaleRank = null;
    target.tvHouseAll = null;
    target.ivCall = null;
    target.tvCallTip = null;
    target.etPhone = null;
    target.ivPhoneClear = null;
    target.tvSendSms = null;
    target.clPhone = null;
    target.etSms = null;
    target.tvOrderBottom = null;
    target.mcvCall = null;
    target.rvAreaRank = null;
    target.ivAreaTrans = null;
    target.cbPullAndDown = null;
    target.tvAreaTrendTitle = null;
    target.tvAreaPrice = null;
    target.tvAreaSet = null;
    target.flTagBg = null;
    target.vBottomMargin = null;
    target.tvAreaTip = null;
    target.ivNumPercentIcon = null;
    target.ivPricePercentIcon = null;
    target.clAreaTrendHead = null;

    // Detaching each listener breaks the path from the views back to the fragment that the
    // listener captured. Dropping the Clickable reference afterwards leaves this binding holding
    // no views.
    ivHeadClickable.setOnClickListener(null);
    ivHeadClickable = null;
    tvConsultBottomClickable.setOnClickListener(null);
    tvConsultBottomClickable = null;
    tvHouseAllClickable.setOnClickListener(null);
    tvHouseAllClickable = null;
    ivPhoneClearClickable.setOnClickListener(null);
    ivPhoneClearClickable = null;
    tvSendSmsClickable.setOnClickListener(null);
    tvSendSmsClickable = null;
    // Last of the six clickable views. Each one set up in the constructor has one detach-and-null
    // pair in this block.
    tvOrderBottomClickable.setOnClickListener(null);
    tvOrderBottomClickable = null;
  }
}
