/*
 * Binds MyCommentActivity's back image, title, three comment check boxes and pager to its fields,
 * and routes clicks on the image and the boxes to the activity's onClick. Each lookup fails with
 * IllegalStateException when an id is missing or the view has another type. unbind may be called
 * once; it clears those six fields and removes the four listeners.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  private View ivBackPicView;
  private View ckHouseCommentView;
  private View ckTripCommentView;
  private View ckDealCommentView;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // All four listeners call the same onClick, which dispatches on the view id;
    // DebouncingOnClickListener ignores a repeat click until clicks are re-enabled by a task
    // posted to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle gets no listener, so it needs no View field for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_house_comment, "field 'ckHouseComment' and method 'onClick'");
    target.ckHouseComment = Utils.castView(view, R.id.ck_house_comment, "field 'ckHouseComment'", CheckBox.class);
    ckHouseCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_trip_comment, "field 'ckTripComment' and method 'onClick'");
    target.ckTripComment = Utils.castView(view, R.id.ck_trip_comment, "field 'ckTripComment'", CheckBox.class);
    ckTripCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_deal_comment, "field 'ckDealComment' and method 'onClick'");
    target.ckDealComment = Utils.castView(view, R.id.ck_deal_comment, "field 'ckDealComment'", CheckBox.class);
    ckDealCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpMyComment = Utils.findRequiredViewAsType(source, R.id.vp_my_comment, "field 'vpMyComment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    // A second call throws here; clearing target first drops the binding's own reference to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ckHouseComment = null;
    target.ckTripComment = null;
    target.ckDealComment = null;
    target.vpMyComment = null;

    // Removing the listeners takes their captured activity reference off the four views.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    ckHouseCommentView.setOnClickListener(null);
    ckHouseCommentView = null;
    ckTripCommentView.setOnClickListener(null);
    ckTripCommentView = null;
    ckDealCommentView.setOnClickListener(null);
    ckDealCommentView = null;
  }
}
