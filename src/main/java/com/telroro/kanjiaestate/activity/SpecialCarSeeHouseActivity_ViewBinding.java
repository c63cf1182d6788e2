/*
 * Looks up the eight views of SpecialCarSeeHouseActivity under a root view and stores them in its
 * fields. Six of them (back icon, both check boxes, date text, date icon and confirm button) get
 * debouncing listeners that all call the same target.onClick(View). That method tells them apart
 * by id. unbind nulls every field, then detaches and drops each of the six stored views, and
 * throws if called twice.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SpecialCarSeeHouseActivity_ViewBinding implements Unbinder {
  private SpecialCarSeeHouseActivity target;

  /**
   * One stored reference per clickable view, needed so unbind can remove listeners after the
   * target's fields are cleared.
   */
  private View view2131952089;

  private View view2131952279;

  private View view2131952280;

  private View view2131952282;

  private View view2131952283;

  private View view2131952284;

  @UiThread
  public SpecialCarSeeHouseActivity_ViewBinding(SpecialCarSeeHouseActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialCarSeeHouseActivity_ViewBinding(final SpecialCarSeeHouseActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, because the activity's single onClick switches on its
        // id.
        target.onClick(p0);
      }
    });
    // Title and count only display text, so they are looked up but neither stored here nor given
    // listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // Each check box click goes to onClick, which also sets the other box, so the two stay
    // mutually exclusive.
    view = Utils.findRequiredView(source, R.id.ck_man, "field 'ckMan' and method 'onClick'");
    target.ckMan = Utils.castView(view, R.id.ck_man, "field 'ckMan'", CheckBox.class);
    view2131952279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_woman, "field 'ckWoman' and method 'onClick'");
    target.ckWoman = Utils.castView(view, R.id.ck_woman, "field 'ckWoman'", CheckBox.class);
    view2131952280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date text and the date icon both lead to the branches in onClick that show the picker.
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onClick'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    view2131952282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_data, "field 'ivCheckData' and method 'onClick'");
    target.ivCheckData = Utils.castView(view, R.id.iv_check_data, "field 'ivCheckData'", ImageView.class);
    view2131952283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_confirm, "field 'btOrderConfirm' and method 'onClick'");
    target.btOrderConfirm = Utils.castView(view, R.id.bt_order_confirm, "field 'btOrderConfirm'", Button.class);
    view2131952284 = view;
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
    SpecialCarSeeHouseActivity target = this.target;
    // Clearing target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvOrderNum = null;
    target.ckMan = null;
    target.ckWoman = null;
    target.tvData = null;
    target.ivCheckData = null;
    target.btOrderConfirm = null;

    // Listeners are removed through the stored views, because the target's fields were already
    // nulled above.
    view2131952089.setOnClickListener(null);
    view2131952089 = null;
    view2131952279.setOnClickListener(null);
    view2131952279 = null;
    view2131952280.setOnClickListener(null);
    view2131952280 = null;
    view2131952282.setOnClickListener(null);
    view2131952282 = null;
    view2131952283.setOnClickListener(null);
    view2131952283 = null;
    view2131952284.setOnClickListener(null);
    view2131952284 = null;
  }
}
