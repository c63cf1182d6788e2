/*
 * Wires MyPraiseActivity to its layout. Each bound view is looked up by id and cast into the
 * matching activity field. Clicks on the back image and on both CheckBoxes are routed to the
 * activity's single onClick. The three clickable views are also kept here, so that unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyPraiseActivity_ViewBinding implements Unbinder {
  private MyPraiseActivity target;

  private View view2131952089;

  private View view2131954533;

  private View view2131954534;

  @UiThread
  public MyPraiseActivity_ViewBinding(MyPraiseActivity target) {
    // When only the activity is given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPraiseActivity_ViewBinding(final MyPraiseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so a
    // renamed id fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952089 = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_liked_content, "field 'ckLikedContent' and method 'onClick'");
    target.ckLikedContent = Utils.castView(view, R.id.ck_liked_content, "field 'ckLikedContent'", CheckBox.class);
    view2131954533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_liked, "field 'ckLiked' and method 'onClick'");
    target.ckLiked = Utils.castView(view, R.id.ck_liked, "field 'ckLiked'", CheckBox.class);
    view2131954534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vpMyPraise = Utils.findRequiredViewAsType(source, R.id.vp_my_praise, "field 'vpMyPraise'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPraiseActivity target = this.target;
    // A second unbind fails here instead of touching views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that reads these fields sees null.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.ckLikedContent = null;
    target.ckLiked = null;
    target.vpMyPraise = null;

    view2131952089.setOnClickListener(null);
    view2131952089 = null;
    view2131954533.setOnClickListener(null);
    view2131954533 = null;
    view2131954534.setOnClickListener(null);
    view2131954534 = null;
  }
}
