/*
 * Binds ConnoisseurPaySuccessFragment to its inflated layout. The constructor looks up the title
 * bar, tips text and close button by id and assigns them into the fragment. unbind later nulls
 * those fields and removes the click listener. Each lookup goes through a required-view helper,
 * which throws if the id is absent from source.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurPaySuccessFragment_ViewBinding implements Unbinder {
  private ConnoisseurPaySuccessFragment target;

  /**
   * Kept only so unbind can detach the close button's listener, since the fragment has no field
   * for that button.
   */
  private View viewBtnClose;

  @UiThread
  public ConnoisseurPaySuccessFragment_ViewBinding(final ConnoisseurPaySuccessFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    viewBtnClose = view;
    // The debounced listener ignores a click that follows another too closely and hands the
    // clicked view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnoisseurPaySuccessFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTipsText = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
