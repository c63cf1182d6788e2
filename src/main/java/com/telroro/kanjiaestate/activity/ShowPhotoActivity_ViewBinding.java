/*
 * Looks up ShowPhotoActivity's photo view, back icon and loading bar under a root view and stores
 * them in the activity's fields. Clicks on the back icon reach target.onClick through a debouncing
 * listener, which drops a burst of rapid clicks. unbind nulls those fields and detaches the
 * listener. Each binding may be unbound once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

import uk.co.senab.photoview.PhotoView;

public class ShowPhotoActivity_ViewBinding implements Unbinder {
  private ShowPhotoActivity target;

  /**
   * Keeps the back icon itself, so unbind can still detach its listener after the target's fields
   * are cleared.
   */
  private View view2131952272;

  @UiThread
  public ShowPhotoActivity_ViewBinding(ShowPhotoActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPhotoActivity_ViewBinding(final ShowPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_show_photo_icon, "field 'ivBackShowPhotoIcon' and method 'onClick'");
    target.ivBackShowPhotoIcon = Utils.castView(view, R.id.iv_back_show_photo_icon, "field 'ivBackShowPhotoIcon'", ImageView.class);
    view2131952272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPhotoActivity target = this.target;
    // A second unbind fails here instead of hitting a null view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.ivBackShowPhotoIcon = null;
    target.pbLoading = null;

    view2131952272.setOnClickListener(null);
    view2131952272 = null;
  }
}
