/*
 * Binds the views of MainActivity's layout to the activity's fields and routes clicks on the close
 * image and the home login button to its onViewClicked method. The two-argument constructor finds
 * each id under a root view, casts the view to the field's type and stores it in the activity.
 * unbind later reverses this exactly once, clearing the fields and detaching the two listeners it
 * set. Because every lookup is required, a binding can only be created once the layout holding all
 * these ids has been inflated.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.custom.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MainActivity target;

  /**
   * Only the views that received click listeners are kept here, so unbind can remove those
   * listeners; plain fields need no copy.
   */
  private View ivCloseView;
  private View btHomeLoginView;

  /**
   * Searches from the window's decor view, so any id anywhere in the activity's window hierarchy
   * can be found.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is absent or the view has another type,
    // naming the field from the quoted description, so binding fails at once rather than leaving a
    // null field.
    target.vpHomeContent = Utils.findRequiredViewAsType(source, R.id.vp_home_content, "field 'vpHomeContent'", CustomViewPager.class);
    target.llHomeTabs = Utils.findRequiredViewAsType(source, R.id.ll_home_tabs, "field 'llHomeTabs'", LinearLayout.class);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    target.llTabHome = Utils.findRequiredViewAsType(source, R.id.ll_tab_home, "field 'llTabHome'", LinearLayout.class);
    target.ivTbFindroom = Utils.findRequiredViewAsType(source, R.id.iv_tb_findroom, "field 'ivTbFindroom'", ImageView.class);
    target.tvTbFindroom = Utils.findRequiredViewAsType(source, R.id.tv_tb_findroom, "field 'tvTbFindroom'", TextView.class);
    target.llTbFindroom = Utils.findRequiredViewAsType(source, R.id.ll_tb_findroom, "field 'llTbFindroom'", LinearLayout.class);
    target.ivTabLookhouse = Utils.findRequiredViewAsType(source, R.id.iv_tab_lookhouse, "field 'ivTabLookhouse'", ImageView.class);
    target.tvTabLookhouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_lookhouse, "field 'tvTabLookhouse'", TextView.class);
    target.llTabLookhouse = Utils.findRequiredViewAsType(source, R.id.ll_tab_lookhouse, "field 'llTabLookhouse'", LinearLayout.class);
    target.ivTabMy = Utils.findRequiredViewAsType(source, R.id.iv_tab_my, "field 'ivTabMy'", ImageView.class);
    target.tvTabMy = Utils.findRequiredViewAsType(source, R.id.tv_tab_my, "field 'tvTabMy'", TextView.class);
    target.llTabMy = Utils.findRequiredViewAsType(source, R.id.ll_tab_my, "field 'llTabMy'", LinearLayout.class);
    target.llMainBg = Utils.findRequiredViewAsType(source, R.id.ll_main_bg, "field 'llMainBg'", LinearLayout.class);
    target.tvBelowAnimationNum = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_num, "field 'tvBelowAnimationNum'", TextView.class);
    target.tvBelowAnimationName = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_name, "field 'tvBelowAnimationName'", TextView.class);
    target.llBelowAnimationBg = Utils.findRequiredViewAsType(source, R.id.ll_below_animation_bg, "field 'llBelowAnimationBg'", LinearLayout.class);
    // myRedPointView is bound as a plain View, so no cast or type check is made for it.
    target.myRedPointView = Utils.findRequiredView(source, R.id.tv_my_red_point, "field 'myRedPointView'");
    // Lookup and cast are separate here because the same view also gets a listener; the
    // description names both the field and the method so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops further clicks until clicks are re-enabled by a task posted
    // to the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views share this one handler, so the activity must tell them apart by the
        // clicked view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvLoginTxt = Utils.findRequiredViewAsType(source, R.id.tv_login_txt, "field 'tvLoginTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_home_login, "field 'btHomeLogin' and method 'onViewClicked'");
    target.btHomeLogin = Utils.castView(view, R.id.bt_home_login, "field 'btHomeLogin'", TextView.class);
    btHomeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomLogin = Utils.findRequiredViewAsType(source, R.id.ll_bottom_login, "field 'llBottomLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any later use of them in
    // the activity throws NullPointerException instead of touching stale views.
    target.vpHomeContent = null;
    target.llHomeTabs = null;
    target.ivTabHome = null;
    target.tvTabHome = null;
    target.llTabHome = null;
    target.ivTbFindroom = null;
    target.tvTbFindroom = null;
    target.llTbFindroom = null;
    target.ivTabLookhouse = null;
    target.tvTabLookhouse = null;
    target.llTabLookhouse = null;
    target.ivTabMy = null;
    target.tvTabMy = null;
    target.llTabMy = null;
    target.llMainBg = null;
    target.tvBelowAnimationNum = null;
    target.tvBelowAnimationName = null;
    target.llBelowAnimationBg = null;
    target.myRedPointView = null;
    target.ivClose = null;
    target.tvLoginTxt = null;
    target.btHomeLogin = null;
    target.llBottomLogin = null;

    // Removing the listeners also takes the anonymous listeners, and the activity they capture,
    // off these views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btHomeLoginView.setOnClickListener(null);
    btHomeLoginView = null;
  }
}
