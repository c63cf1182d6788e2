/*
 * Connects the completion overlay's four child views to its fields and routes clicks on back,
 * replay and next to onBack, onReOpen and onNext. unbind clears the fields and listeners and may
 * be called only once.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class VideoCompleteView_ViewBinding implements Unbinder {
  private VideoCompleteView target;

  /**
   * These three fields hold the clickable views so unbind can detach their listeners.
   */
  private View view2131951987;

  private View view2131954596;

  private View view2131954610;

  @UiThread
  public VideoCompleteView_ViewBinding(VideoCompleteView target) {
    // The overlay is both the target and the root used for lookups.
    this(target, target);
  }

  @UiThread
  public VideoCompleteView_ViewBinding(final VideoCompleteView target, View source) {
    this.target = target;

    View view;
    // Each view is looked up once, then cast for the field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131951987 = view;
    // Debounced, so a rapid double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reop, "field 'tvReOpen' and method 'onReOpen'");
    target.tvReOpen = Utils.castView(view, R.id.tv_reop, "field 'tvReOpen'", TextView.class);
    view2131954596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReOpen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131954610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext(p0);
      }
    });
    // The countdown tip is only assigned to its field and gets no listener.
    target.tvNextTip = Utils.findRequiredViewAsType(source, R.id.tv_next_tip, "field 'tvNextTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCompleteView target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvReOpen = null;
    target.tvNext = null;
    target.tvNextTip = null;

    // Removing each listener stops the views from keeping a reference to the overlay.
    view2131951987.setOnClickListener(null);
    view2131951987 = null;
    view2131954596.setOnClickListener(null);
    view2131954596 = null;
    view2131954610.setOnClickListener(null);
    view2131954610 = null;
  }
}
