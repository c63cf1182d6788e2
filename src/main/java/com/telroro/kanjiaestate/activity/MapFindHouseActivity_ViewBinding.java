/*
 * Binds MapFindHouseActivity's filter layout, map view, toast text, filter list and house pager to
 * its fields, and sends clicks on the back image, the filter icon and the search icon to its
 * single onClick method. Each id is found under the root view and type-checked, failing with
 * IllegalStateException if it is missing or of another type. unbind may run once; it clears the
 * fields and the three listeners set here.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.FilterLayout;

public class MapFindHouseActivity_ViewBinding implements Unbinder {
  private MapFindHouseActivity target;

  private View mBackView;
  private View ivFilterView;
  private View ivSearchView;

  @UiThread
  public MapFindHouseActivity_ViewBinding(MapFindHouseActivity target) {
    // Uses the window's decor view as the search root, covering every view in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapFindHouseActivity_ViewBinding(final MapFindHouseActivity target, View source) {
    this.target = target;

    View view;
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mFilterLayout'", FilterLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_back_pic, "field 'mBack'", ImageView.class);
    mBackView = view;
    // All three listeners call the same onClick, which must dispatch on the clicked view;
    // DebouncingOnClickListener suppresses a repeat click until clicks are re-enabled by a task
    // posted to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titlebar_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(view, R.id.iv_titlebar_filter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBaiduMapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mBaiduMapView'", MapView.class);
    target.mLoaction = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mLoaction'", ImageView.class);
    target.mToastTextView = Utils.findRequiredViewAsType(source, R.id.text_toast, "field 'mToastTextView'", TextView.class);
    target.mFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'mFilterRecyclerView'", RecyclerView.class);
    target.vpHouseItem = Utils.findRequiredViewAsType(source, R.id.vp_house_image, "field 'vpHouseItem'", ViewPager.class);
    // The search icon has a listener but no field in the activity, so only ivSearchView keeps it
    // for unbind, and its description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_search, "method 'onClick'");
    ivSearchView = view;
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
    MapFindHouseActivity target = this.target;
    // A second call throws here; target is cleared before the fields so the binding stops
    // referring to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterLayout = null;
    target.mBack = null;
    target.ivFilter = null;
    target.mBaiduMapView = null;
    target.mLoaction = null;
    target.mToastTextView = null;
    target.mFilterRecyclerView = null;
    target.vpHouseItem = null;

    // Detaching the listeners removes their captured reference to the activity from the three
    // views.
    mBackView.setOnClickListener(null);
    mBackView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
