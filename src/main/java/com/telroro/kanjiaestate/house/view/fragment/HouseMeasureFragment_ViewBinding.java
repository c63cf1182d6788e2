/*
 * Binds the measure fragment's view fields and routes clicks from four of them, the reload button,
 * the like text, the discount text and the phone text, to the fragment's onViewClick. The
 * constructor resolves each id under the source view, casts it to the field's type and, for the
 * clickable ones, saves the view and attaches a debouncing listener. unbind clears the target,
 * nulls all fields and removes those four listeners; it works only once.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.loading.ThumbsUpLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Butter Knife Unbinder for HouseMeasureFragment; create it once per inflated layout, on the main
 * thread.
 */
public class HouseMeasureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value makes a later unbind throw.
   */
  private HouseMeasureFragment target;

  /**
   * Saved only so unbind can detach their click listeners.
   */
  private View btAgainLoadView;
  private View detailLoveView;
  private View discountView;
  private View telPhoneView;

  @UiThread
  public HouseMeasureFragment_ViewBinding(final HouseMeasureFragment target, View source) {
    this.target = target;

    View view;
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.llbelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llbelowBg'", LinearLayout.class);
    // A missing view or one that is not a Button throws IllegalStateException naming this field
    // and onViewClick.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onViewClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClick and pass themselves in, so the handler
        // branches on the view's id.
        target.onViewClick(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvMeasureRecommend = Utils.findRequiredViewAsType(source, R.id.rv_measure_recommend, "field 'mRvMeasureRecommend'", RecyclerView.class);
    // The cast checks the view at this id is a ThumbsUpLayout; any other class fails binding at
    // once.
    target.mUpLoveAnim = Utils.findRequiredViewAsType(source, R.id.tl_upLoveAnim, "field 'mUpLoveAnim'", ThumbsUpLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_love, "field 'mTvDetailLove' and method 'onViewClick'");
    target.mTvDetailLove = Utils.castView(view, R.id.tv_detail_love, "field 'mTvDetailLove'", TextView.class);
    detailLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'mTvDiscount' and method 'onViewClick'");
    target.mTvDiscount = Utils.castView(view, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    discountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_phone, "field 'mTvTelPhone' and method 'onViewClick'");
    target.mTvTelPhone = Utils.castView(view, R.id.tv_tel_phone, "field 'mTvTelPhone'", TextView.class);
    telPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseMeasureFragment target = this.target;
    // Guards against a double unbind, for example from two lifecycle callbacks both releasing the
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoNet = null;
    target.llbelowBg = null;
    target.btAgainLoad = null;
    target.mTitleBar = null;
    target.mRvMeasureRecommend = null;
    target.mUpLoveAnim = null;
    target.mTvDetailLove = null;
    target.mTvDiscount = null;
    target.mTvTelPhone = null;

    // The listeners hold the fragment, so removing them lets the views outlive it without keeping
    // it alive.
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
    detailLoveView.setOnClickListener(null);
    detailLoveView = null;
    discountView.setOnClickListener(null);
    discountView = null;
    telPhoneView.setOnClickListener(null);
    telPhoneView = null;
  }
}
