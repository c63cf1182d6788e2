/*
 * Connects the payment page's layout to a ConnoisseurPayOrderFragment and later disconnects it.
 * The constructor fills the fragment's view fields and sends the cancel and confirm button clicks
 * to its onClick. unbind reverses this once: it nulls the fields and detaches both listeners.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurPayOrderFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind throws instead of clearing the fields again.
   */
  private ConnoisseurPayOrderFragment target;

  /**
   * The buttons are held only here, because the fragment has no fields for them. unbind needs them
   * to remove the listeners.
   */
  private View cancelView;
  private View confirmView;

  @UiThread
  public ConnoisseurPayOrderFragment_ViewBinding(final ConnoisseurPayOrderFragment target,
                                                 View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameText'", TextView.class);
    target.mDownPaymentText = Utils.findRequiredViewAsType(source, R.id.tv_down_payment, "field 'mDownPaymentText'", TextView.class);
    target.mDistrictTipsText = Utils.findRequiredViewAsType(source, R.id.tv_district_tips, "field 'mDistrictTipsText'", TextView.class);
    target.mDistrictText = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'mDistrictText'", TextView.class);
    target.mQuestionText = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestionText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeText'", TextView.class);
    target.mMobileText = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobileText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceText'", TextView.class);
    target.mPayGroup = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'mPayGroup'", RadioGroup.class);
    // This lookup only wires a click. If btn_cancel or btn_confirm is missing from the layout,
    // binding throws, with a message that names the onClick method.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The fields are cleared before the listeners are removed. Both buttons must still be set at
   * this point, which is guaranteed by the target check that stops a second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConnoisseurPayOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mNameText = null;
    target.mDownPaymentText = null;
    target.mDistrictTipsText = null;
    target.mDistrictText = null;
    target.mQuestionText = null;
    target.mTimeText = null;
    target.mMobileText = null;
    target.mPriceText = null;
    target.mPayGroup = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
