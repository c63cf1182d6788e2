/*
 * Connects a HouseVideoCompleteView to its child views. It finds the back and replay views under a
 * source view, writes them into the target's fields, and sends their clicks to onBack and
 * onReOpen. It keeps its own references to both clicked views so that unbind can later remove
 * their listeners and clear the target's fields.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoCompleteView_ViewBinding implements Unbinder {
  private HouseVideoCompleteView target;

  private View ivBackView;
  private View tvReOpenView;

  @UiThread
  public HouseVideoCompleteView_ViewBinding(HouseVideoCompleteView target) {
    // Searches for the ids inside the target view itself.
    this(target, target);
  }

  @UiThread
  public HouseVideoCompleteView_ViewBinding(final HouseVideoCompleteView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so a layout without
    // iv_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = view;
    ivBackView = view;
    // The listener is debounced, so a burst of quick taps is not all passed on to onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reop, "field 'tvReOpen' and method 'onReOpen'");
    // castView checks that the found view is a TextView and throws with this description if it is
    // not.
    target.tvReOpen = Utils.castView(view, R.id.tv_reop, "field 'tvReOpen'", TextView.class);
    tvReOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReOpen(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVideoCompleteView target = this.target;
    // target doubles as the bound flag and is nulled just below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvReOpen = null;

    // Removing the listeners releases the anonymous classes, which hold the captured final target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReOpenView.setOnClickListener(null);
    tvReOpenView = null;
  }
}
