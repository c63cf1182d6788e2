/*
 * Looks up the back icon, index counter, pager, "all photos" label and caption of
 * ShowUserCommentPhotoActivity under a root view. Back-icon clicks reach target.onClick through a
 * debouncing listener. unbind clears the fields and detaches that listener.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerFixed;

public class ShowUserCommentPhotoActivity_ViewBinding implements Unbinder {
  private ShowUserCommentPhotoActivity target;

  private View view2131951987;

  @UiThread
  public ShowUserCommentPhotoActivity_ViewBinding(ShowUserCommentPhotoActivity target) {
    // Looks views up from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowUserCommentPhotoActivity_ViewBinding(final ShowUserCommentPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // Only the back icon has a click handler, so it is the only view kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131951987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    // The pager must be a ViewPagerFixed in the layout; any other type makes this cast fail.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPagerFixed.class);
    target.tvAllPhoto = Utils.findRequiredViewAsType(source, R.id.tv_allphoto, "field 'tvAllPhoto'", TextView.class);
    target.tvPicIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_pic_introduce, "field 'tvPicIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowUserCommentPhotoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_index = null;
    target.viewPager = null;
    target.tvAllPhoto = null;
    target.tvPicIntroduce = null;

    // Detached through the stored view, since target.ivBack has just been nulled.
    view2131951987.setOnClickListener(null);
    view2131951987 = null;
  }
}
