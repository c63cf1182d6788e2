/*
 * Connects a HouseVideoErrorView to the back and play views under a source view. It stores the
 * back view in the target's field and sends the clicks from both views to onBack and onPlay.
 * Keeping both views lets unbind remove their listeners and clear the target.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoErrorView_ViewBinding implements Unbinder {
  private HouseVideoErrorView target;

  private View ivBackView;
  private View tvPlayView;

  @UiThread
  public HouseVideoErrorView_ViewBinding(HouseVideoErrorView target) {
    // Uses the target itself as the view in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public HouseVideoErrorView_ViewBinding(final HouseVideoErrorView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = view;
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // Only the click is bound for tv_play. Its view is kept here just so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onPlay'");
    tvPlayView = view;
    // The listener is debounced, so quick repeated taps are not all passed on to onPlay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVideoErrorView target = this.target;
    // Because target is nulled below and marks the bound state, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    // Removing the listeners frees the anonymous classes that captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
  }
}
