/*
 * Connects the order form's layout to a ConnoisseurOrderFragment and later disconnects it. The
 * constructor looks up each view in the fragment's root view and stores it in the matching
 * fragment field. For the district row, the time row and the next button, it also keeps the view
 * and sends its clicks to the fragment's single onClick. unbind must be called once, after the
 * views are no longer used. It clears those fields and detaches the three listeners.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurOrderFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, and unbind uses that to detect a second
   * call.
   */
  private ConnoisseurOrderFragment target;

  /**
   * Kept only so unbind can detach the click listeners installed on these three views.
   */
  private View districtDetailView;
  private View timeDetailView;
  private View nextButtonView;

  /**
   * Binds every field immediately. If a view id is missing from the layout or has the wrong type,
   * findRequiredViewAsType throws an IllegalStateException that names the field from the
   * description string, so the layout and the fields must stay in step.
   */
  @UiThread
  public ConnoisseurOrderFragment_ViewBinding(final ConnoisseurOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameText'", TextView.class);
    target.mLabelText = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabelText'", TextView.class);
    target.mExplorationText = Utils.findRequiredViewAsType(source, R.id.tv_exploration, "field 'mExplorationText'", TextView.class);
    target.mSatisfactionText = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction, "field 'mSatisfactionText'", TextView.class);
    target.mSchoolText = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mSchoolText'", TextView.class);
    target.mCallDetailText = Utils.findRequiredViewAsType(source, R.id.et_call_detail, "field 'mCallDetailText'", EditText.class);
    target.mDownPaymentText = Utils.findRequiredViewAsType(source, R.id.et_down_payment_detail, "field 'mDownPaymentText'", EditText.class);
    target.mQuestionDetailText = Utils.findRequiredViewAsType(source, R.id.et_question_detail, "field 'mQuestionDetailText'", EditText.class);
    target.mQuestionNumText = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'mQuestionNumText'", TextView.class);
    // The view is looked up and cast in two steps because it serves both as a field and as a click
    // source. The description names both, so a failure message covers the two uses.
    view = Utils.findRequiredView(source, R.id.tv_district_detail, "field 'mDistrictText' and method 'onClick'");
    target.mDistrictText = Utils.castView(view, R.id.tv_district_detail, "field 'mDistrictText'", TextView.class);
    districtDetailView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. This stops one tap from running the fragment's onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The district row, the time row and the next button all go to the same onClick. The
        // fragment must tell them apart by the id of the view it is passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_detail, "field 'mTimeDetailText' and method 'onClick'");
    target.mTimeDetailText = Utils.castView(view, R.id.tv_time_detail, "field 'mTimeDetailText'", TextView.class);
    timeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDownPaymentErrorText = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_error, "field 'mDownPaymentErrorText'", TextView.class);
    target.mQuestionErrorText = Utils.findRequiredViewAsType(source, R.id.tv_question_error, "field 'mQuestionErrorText'", TextView.class);
    target.mTimeErrorText = Utils.findRequiredViewAsType(source, R.id.tv_time_error, "field 'mTimeErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'onClick'");
    target.mNextButton = Utils.castView(view, R.id.btn_next, "field 'mNextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first. A second unbind then fails
    // with "Bindings already cleared." instead of nulling fields on a fragment that is already
    // released.
    ConnoisseurOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mAvatarImage = null;
    target.mNameText = null;
    target.mLabelText = null;
    target.mExplorationText = null;
    target.mSatisfactionText = null;
    target.mSchoolText = null;
    target.mCallDetailText = null;
    target.mDownPaymentText = null;
    target.mQuestionDetailText = null;
    target.mQuestionNumText = null;
    target.mDistrictText = null;
    target.mTimeDetailText = null;
    target.mDownPaymentErrorText = null;
    target.mQuestionErrorText = null;
    target.mTimeErrorText = null;
    target.mNextButton = null;

    // Detaching the listeners drops their reference to the fragment, so the views cannot reach the
    // fragment after unbind.
    districtDetailView.setOnClickListener(null);
    districtDetailView = null;
    timeDetailView.setOnClickListener(null);
    timeDetailView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
