/*
 * Connects the three views of CommentSuccessActivity to its fields by id and clears them again on
 * unbind. Each lookup fails fast if the view is missing or has the wrong type.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telroro.kanjiaestate.R;

/** Binds the title bar and the list of CommentSuccessActivity; its clicks are set by the activity. */
public class CommentSuccessActivity_ViewBinding implements Unbinder {
  private CommentSuccessActivity target;

  @UiThread
  public CommentSuccessActivity_ViewBinding(CommentSuccessActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentSuccessActivity_ViewBinding(CommentSuccessActivity target, View source) {
    this.target = target;

    target.ivBackPic = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xxRvCommentHouse = Utils.findRequiredViewAsType(source, R.id.xx_rv_commnet_success, "field 'xxRvCommentHouse'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentSuccessActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.xxRvCommentHouse = null;
  }
}
