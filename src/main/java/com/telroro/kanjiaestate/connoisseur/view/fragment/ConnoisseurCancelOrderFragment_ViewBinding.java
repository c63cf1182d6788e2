/*
 * Connects ConnoisseurCancelOrderFragment to its inflated layout: the constructor looks up the
 * title bar and the reason group, failing if either is missing, and routes submit clicks to
 * onClick. unbind releases them and must run only once, since a second call throws.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurCancelOrderFragment_ViewBinding implements Unbinder {
  private ConnoisseurCancelOrderFragment target;

  private View submitView;

  @UiThread
  public ConnoisseurCancelOrderFragment_ViewBinding(final ConnoisseurCancelOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mReasonGroup = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'mReasonGroup'", RadioGroup.class);
    // The submit view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    // The debouncing listener drops further clicks until a posted re-enable runs on the main
    // thread, so a quick double tap does not submit twice.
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
    ConnoisseurCancelOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mReasonGroup = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
