/*
 * Looks up the seven views of LoginJingDongActivity's layout, casts them and stores them in the
 * activity's fields. Five of them get debouncing click listeners that forward to the activity's
 * single onClick. The five clickable views are also kept here so that unbind can detach their
 * listeners after clearing the fields. Lookups are required, so a missing id or a wrong type
 * throws during construction. unbind is allowed only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class LoginJingDongActivity_ViewBinding implements Unbinder {
  private LoginJingDongActivity target;

  /**
   * These five fields hold, in order, tv_identity_code, bt_card, ctv_agree_call, iv_close and
   * iv_phone_clear, and are kept only for unbind.
   */
  private View view2131952148;

  private View view2131952151;

  private View view2131952152;

  private View view2131952153;

  private View view2131952149;

  @UiThread
  public LoginJingDongActivity_ViewBinding(LoginJingDongActivity target) {
    // The decor view is the lookup root, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginJingDongActivity_ViewBinding(final LoginJingDongActivity target, View source) {
    this.target = target;

    View view;
    // The two input fields get no click listener here. The activity attaches its own text watchers
    // to them.
    target.etIdentityPhone = Utils.findRequiredViewAsType(source, R.id.et_identity_phone, "field 'etIdentityPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_identity_code, "field 'tvIdentityCode' and method 'onClick'");
    target.tvIdentityCode = Utils.castView(view, R.id.tv_identity_code, "field 'tvIdentityCode'", TextView.class);
    view2131952148 = view;
    // All five listeners call the same onClick, whose switch on view id must cover each of these
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIdentityInputCode = Utils.findRequiredViewAsType(source, R.id.et_identity_input_code, "field 'etIdentityInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_card, "field 'btCard' and method 'onClick'");
    target.btCard = Utils.castView(view, R.id.bt_card, "field 'btCard'", Button.class);
    view2131952151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_agree_call, "field 'ctvAgreeCall' and method 'onClick'");
    target.ctvAgreeCall = Utils.castView(view, R.id.ctv_agree_call, "field 'ctvAgreeCall'", CheckedTextView.class);
    view2131952152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131952153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onClick'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    view2131952149 = view;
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
    // Clearing target through a local makes a second unbind throw instead of silently running
    // twice.
    LoginJingDongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdentityPhone = null;
    target.tvIdentityCode = null;
    target.etIdentityInputCode = null;
    target.btCard = null;
    target.ctvAgreeCall = null;
    target.ivClose = null;
    target.ivPhoneClear = null;

    // Detaches each listener, since each one captures the activity, then drops the stored view.
    view2131952148.setOnClickListener(null);
    view2131952148 = null;
    view2131952151.setOnClickListener(null);
    view2131952151 = null;
    view2131952152.setOnClickListener(null);
    view2131952152 = null;
    view2131952153.setOnClickListener(null);
    view2131952153 = null;
    view2131952149.setOnClickListener(null);
    view2131952149 = null;
  }
}
