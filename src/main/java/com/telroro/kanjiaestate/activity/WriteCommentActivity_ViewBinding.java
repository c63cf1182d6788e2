/*
 * Connects WriteCommentActivity's fields to views found in its window, routes the back, publish
 * and retry clicks to its onClick, and undoes all of this in unbind. The constructors find each
 * required view by id, cast it to the field's type, and keep the three clickable views so their
 * listeners can be removed later. The text passed with each lookup names the field, and the
 * method, for the error raised when a view is missing or of another type.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.StarRatingView;

/** Binds the views of WriteCommentActivity into its fields and sends the back, publish and retry clicks to its onClick. */
public class WriteCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which marks the bindings as cleared.
   */
  private WriteCommentActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View backPicView;

  private View publishView;

  private View againLoadView;

  @UiThread
  public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
    // Uses the activity's decor view as the root for every lookup, so the activity's content must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    backPicView = view;
    // The debouncing listener lets one click through and ignores further ones until it re-enables
    // itself on the next main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cbLookEastate = Utils.findRequiredViewAsType(source, R.id.cb_look_eastate, "field 'cbLookEastate'", CheckBox.class);
    target.cbIsOwner = Utils.findRequiredViewAsType(source, R.id.cb_is_owner, "field 'cbIsOwner'", CheckBox.class);
    target.etWriteCommentOutlook = Utils.findRequiredViewAsType(source, R.id.et_write_comment_outlook, "field 'etWriteCommentOutlook'", EditText.class);
    target.rvWirteComment = Utils.findRequiredViewAsType(source, R.id.rv_wirte_comment, "field 'rvWirteComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_write_comment_publish, "field 'btWriteCommentPublish' and method 'onClick'");
    target.btWriteCommentPublish = Utils.castView(view, R.id.bt_write_comment_publish, "field 'btWriteCommentPublish'", Button.class);
    publishView = view;
    // Same routing as back: onClick tells the three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    againLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", StarRatingView.class);
    target.tvStarCommentText = Utils.findRequiredViewAsType(source, R.id.tv_star_comment_text, "field 'tvStarCommentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteCommentActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even while something still references the activity.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.cbLookEastate = null;
    target.cbIsOwner = null;
    target.etWriteCommentOutlook = null;
    target.rvWirteComment = null;
    target.btWriteCommentPublish = null;
    target.llNoNet = null;
    target.btAgainLoad = null;
    target.srv = null;
    target.tvStarCommentText = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    backPicView.setOnClickListener(null);
    backPicView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    againLoadView.setOnClickListener(null);
    againLoadView = null;
  }
}
