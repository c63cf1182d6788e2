/*
 * Connects a HouseVideoNetTipView to its back and play views. It assigns the back view to the
 * target's field and sends clicks to onBack and onPlay. It keeps references to both views so that
 * unbind can remove their listeners and clear the target's field.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseVideoNetTipView_ViewBinding implements Unbinder {
  private HouseVideoNetTipView target;

  private View ivBackView;
  private View tvPlayView;

  @UiThread
  public HouseVideoNetTipView_ViewBinding(HouseVideoNetTipView target) {
    // The target view is also the source in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public HouseVideoNetTipView_ViewBinding(final HouseVideoNetTipView target, View source) {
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
    // No field receives tv_play. Its view is kept here only so that unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onPlay'");
    tvPlayView = view;
    // The listener is debounced, so a rapid series of taps is not all passed on to onPlay.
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
    HouseVideoNetTipView target = this.target;
    // target is cleared just below and serves as the bound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    // Removing the listeners lets go of the anonymous classes that hold the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
  }
}
