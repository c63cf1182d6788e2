/*
 * Butter Knife view binding for the trip comment screen. The constructor looks up each required
 * view under a source root, casts it to the field's type, assigns it to the activity, and wires
 * three clickable views to the activity's onClick. unbind reverses this by nulling the activity's
 * fields and detaching those listeners. It may run only once per binding, since a second call
 * throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TripCommentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the marker that bindings were
   * already cleared.
   */
  private TripCommentActivity target;

  /**
   * The same view as target.ivBackPic, kept here so unbind can still reach it to remove its
   * listener after the activity's fields are nulled.
   */
  private View backPicView;

  private View tripCommentPicView;

  private View btTripCommentView;

  @UiThread
  public TripCommentActivity_ViewBinding(TripCommentActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripCommentActivity_ViewBinding(final TripCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing the
    // view fails at bind time rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    backPicView = view;
    // DebouncingOnClickListener filters rapid repeated clicks; onClick receives the clicked view
    // so it can tell the three clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_trip_comment_pic, "field 'ivTripCommentPic' and method 'onClick'");
    target.ivTripCommentPic = Utils.castView(view, R.id.iv_trip_comment_pic, "field 'ivTripCommentPic'", ImageView.class);
    tripCommentPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTripCommentConsultant = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_consultant, "field 'tvTripCommentConsultant'", TextView.class);
    target.tvTripCommentConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_consultant_name, "field 'tvTripCommentConsultantName'", TextView.class);
    target.tvTripCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_time, "field 'tvTripCommentTime'", TextView.class);
    target.tvTripCommentData = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_data, "field 'tvTripCommentData'", TextView.class);
    target.tvTripCommentHouse = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_house, "field 'tvTripCommentHouse'", TextView.class);
    target.flTripCommentHouseName = Utils.findRequiredViewAsType(source, R.id.fl_trip_comment_house_name, "field 'flTripCommentHouseName'", CMFlowLayout.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.vTripComment = Utils.findRequiredView(source, R.id.v_trip_comment, "field 'vTripComment'");
    target.tvTripCommentType = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_type, "field 'tvTripCommentType'", TextView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", StarRatingView.class);
    target.llTripCommentType = Utils.findRequiredViewAsType(source, R.id.ll_trip_comment_type, "field 'llTripCommentType'", LinearLayout.class);
    // The field flowTagLayout is bound to the id id_flowlayout, so renaming either one does not
    // change the other.
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowTagLayout'", TagFlowLayout.class);
    target.ll_radio = Utils.findRequiredViewAsType(source, R.id.ll_radio, "field 'll_radio'", LinearLayout.class);
    target.etTripCommentContent = Utils.findRequiredViewAsType(source, R.id.et_trip_comment_content, "field 'etTripCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_trip_comment, "field 'btTripComment' and method 'onClick'");
    target.btTripComment = Utils.castView(view, R.id.bt_trip_comment, "field 'btTripComment'", Button.class);
    btTripCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // loginLl is cast to ScrollView, so the layout must hold a ScrollView at login_ll or the cast
    // fails here.
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", ScrollView.class);
    target.rlTripBg = Utils.findRequiredViewAsType(source, R.id.rl_trip_bg, "field 'rlTripBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripCommentActivity target = this.target;
    // A second unbind fails here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity.
    this.target = null;


    // Nulling the activity's fields drops its references to the views once they are no longer in
    // use.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.ivTripCommentPic = null;
    target.tvTripCommentConsultant = null;
    target.tvTripCommentConsultantName = null;
    target.tvTripCommentTime = null;
    target.tvTripCommentData = null;
    target.tvTripCommentHouse = null;
    target.flTripCommentHouseName = null;
    target.vTripComment = null;
    target.tvTripCommentType = null;
    target.srv = null;
    target.llTripCommentType = null;
    target.flowTagLayout = null;
    target.ll_radio = null;
    target.etTripCommentContent = null;
    target.btTripComment = null;
    target.loginLl = null;
    target.rlTripBg = null;

    // The stored views are used because the matching activity fields were just nulled; removing
    // the listeners drops the anonymous classes' reference to the activity.
    backPicView.setOnClickListener(null);
    backPicView = null;
    tripCommentPicView.setOnClickListener(null);
    tripCommentPicView = null;
    btTripCommentView.setOnClickListener(null);
    btTripCommentView = null;
  }
}
