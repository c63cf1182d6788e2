/*
 * Connects an EastateReviewFragment to the views of its layout and undoes that connection in
 * unbind. The constructor finds each required view in the source tree by id and writes it into the
 * fragment's field. Four of those views also get a click listener that passes the click on to
 * target.onClick, and each of those four views is stored here as well. unbind clears target first,
 * so calling it a second time throws IllegalStateException. It then nulls the fragment's fields
 * and detaches the listeners through the stored views.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * 项目点评
 */
public class EastateReviewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards, which is how unbind
   * detects a repeated call.
   */
  private EastateReviewFragment target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View userCommentClickView;
  private View consultantCommentClickView;
  private View dealCommentClickView;
  private View againLoadClickView;

  @UiThread
  public EastateReviewFragment_ViewBinding(final EastateReviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from the source tree; the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_user_comment, "field 'tvUserComment' and method 'onClick'");
    target.tvUserComment = Utils.castView(view, R.id.tv_user_comment, "field 'tvUserComment'", TextView.class);
    userCommentClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consultant_comment, "field 'tvConsultantComment' and method 'onClick'");
    target.tvConsultantComment = Utils.castView(view, R.id.tv_consultant_comment, "field 'tvConsultantComment'", TextView.class);
    consultantCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_comment, "field 'tvDealComment' and method 'onClick'");
    target.tvDealComment = Utils.castView(view, R.id.tv_deal_comment, "field 'tvDealComment'", TextView.class);
    dealCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ViewPager and the no-network panel are bound as fields only, with no listener.
    target.vpEstateReview = Utils.findRequiredViewAsType(source, R.id.vp_estate_review, "field 'vpEstateReview'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    againLoadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EastateReviewFragment target = this.target;
    // A second unbind, or one after the bindings were cleared, stops here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserComment = null;
    target.tvConsultantComment = null;
    target.tvDealComment = null;
    target.vpEstateReview = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Detaching through the stored views lets the views drop the listeners, whose anonymous
    // classes hold the fragment.
    userCommentClickView.setOnClickListener(null);
    userCommentClickView = null;
    consultantCommentClickView.setOnClickListener(null);
    consultantCommentClickView = null;
    dealCommentClickView.setOnClickListener(null);
    dealCommentClickView = null;
    againLoadClickView.setOnClickListener(null);
    againLoadClickView = null;
  }
}
