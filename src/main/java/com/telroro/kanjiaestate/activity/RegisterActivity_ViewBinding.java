/*
 * Binds RegisterActivity's six view fields from its layout and routes clicks on the get-code
 * label, the register button and the back image to the activity's onClick through debouncing
 * listeners. The two-argument constructor does the work, and the one-argument form searches from
 * the window's decor view. The three clickable views are kept here so unbind can remove their
 * listeners, and unbind clears the activity's fields and throws IllegalStateException if called
 * again.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131952209;

  private View view2131952212;

  private View view2131952207;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binding from the decor view lets every id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Input fields only get field assignment here; RegisterActivity attaches its own text watcher
    // to them in initViews.
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_get_code, "field 'tvRegisterGetCode' and method 'onClick'");
    target.tvRegisterGetCode = Utils.castView(view, R.id.tv_register_get_code, "field 'tvRegisterGetCode'", TextView.class);
    // Kept so unbind can remove this label's listener; the other two view fields below exist for
    // the same reason.
    view2131952209 = view;
    // The debouncing listener drops a click that follows another right away, so a fast double tap
    // sends one has-regist request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRegisterSmsCode = Utils.findRequiredViewAsType(source, R.id.et_register_sms_code, "field 'etRegisterSmsCode'", EditText.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_now_register, "field 'btNowRegister' and method 'onClick'");
    target.btNowRegister = Utils.castView(view, R.id.bt_now_register, "field 'btNowRegister'", Button.class);
    view2131952212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_regist, "field 'ivBackRegist' and method 'onClick'");
    target.ivBackRegist = Utils.castView(view, R.id.iv_back_regist, "field 'ivBackRegist'", ImageView.class);
    view2131952207 = view;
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
    RegisterActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPhone = null;
    target.tvRegisterGetCode = null;
    target.etRegisterSmsCode = null;
    target.etRegisterPassword = null;
    target.btNowRegister = null;
    target.ivBackRegist = null;

    // Clearing the listeners drops each anonymous listener's captured reference to the activity.
    view2131952209.setOnClickListener(null);
    view2131952209 = null;
    view2131952212.setOnClickListener(null);
    view2131952212 = null;
    view2131952207.setOnClickListener(null);
    view2131952207 = null;
  }
}
