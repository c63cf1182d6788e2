/*
 * Binds nine views of a photo-viewing screen into a HousePicActivity and forwards taps on four of
 * them to two handlers. Taps on the back icon and the all-photos text go to onClick, and taps on
 * the discount and phone texts go to onViewClicked. The constructor resolves each id under a root
 * view and throws on a missing or mistyped view. unbind reverses this once, clearing the fields
 * and detaching the four listeners.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housepic.JSTabLayout;

public class HousePicActivity_ViewBinding implements Unbinder {
  private HousePicActivity target;

  /**
   * This and the next three View fields are private copies of the clickable views, so unbind can
   * remove their listeners after the activity's fields are nulled.
   */
  private View view2131296737;

  private View view2131297119;

  private View view2131297237;

  private View view2131297334;

  @UiThread
  public HousePicActivity_ViewBinding(HousePicActivity target) {
    // Uses the decor view as root, so the activity's content must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePicActivity_ViewBinding(final HousePicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296737 = view;
    // The debounce state is shared across listeners, so two taps in quick succession deliver only
    // one call even when they land on different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_allphoto, "field 'mTvAllphoto' and method 'onClick'");
    target.mTvAllphoto = Utils.castView(view, R.id.tv_allphoto, "field 'mTvAllphoto'", TextView.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // From here the handler changes to onViewClicked, so onClick never receives taps from
    // tvDiscount or tvTelPhone.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_phone, "field 'tvTelPhone' and method 'onViewClicked'");
    target.tvTelPhone = Utils.castView(view, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvViewPic = Utils.findRequiredViewAsType(source, R.id.rv_view_pic, "field 'rvViewPic'", RecyclerView.class);
    // The view at this id must be a JSTabLayout, or the typed lookup throws.
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", JSTabLayout.class);
    target.clFullScreenVideoConier = Utils.findRequiredViewAsType(source, R.id.cl_full_screen_video_coniner, "field 'clFullScreenVideoConier'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePicActivity target = this.target;
    // Nulling target on the first call is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvIndex = null;
    target.mTvAllphoto = null;
    target.mTvDesc = null;
    target.tvDiscount = null;
    target.tvTelPhone = null;
    target.rvViewPic = null;
    target.myTab = null;
    target.clFullScreenVideoConier = null;

    // Removing the listeners drops the activity reference that each anonymous listener captured.
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
  }
}
