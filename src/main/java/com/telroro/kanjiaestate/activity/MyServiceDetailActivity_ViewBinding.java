/*
 * Wires MyServiceDetailActivity to its layout. Each bound view is found by id and cast into its
 * activity field. Clicks on the back image, the title-bar text and the retry button all go to the
 * activity's onClick. The three clickable views are held here so that unbind can drop their
 * listeners after setting the six activity fields to null; calling unbind a second time throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyServiceDetailActivity_ViewBinding implements Unbinder {
  private MyServiceDetailActivity target;

  private View view2131952089;

  private View view2131952352;

  private View view2131953092;

  @UiThread
  public MyServiceDetailActivity_ViewBinding(MyServiceDetailActivity target) {
    // Searching from the decor view covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceDetailActivity_ViewBinding(final MyServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The title-bar text becomes clickable here even though it is a TextView; its click drives the
    // feedback flow in onClick.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection' and method 'onClick'");
    target.tvTitlebarCollection = Utils.castView(view, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection'", TextView.class);
    view2131952352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvServiceDetail = Utils.findRequiredViewAsType(source, R.id.rv_service_detail, "field 'rvServiceDetail'", RecyclerView.class);
    // These are required views: a layout lacking bt_again_load or ll_no_net makes binding throw,
    // instead of only disabling the retry feature.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131953092 = view;
    // Debounced like the other two listeners, so clicks that arrive before the first one is
    // handled are ignored and a double tap starts one load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvTitlebarCollection = null;
    target.rvServiceDetail = null;
    target.btAgainLoad = null;
    // llNoNet becomes null here, which is why serviceDetailFail checks it before use.
    target.llNoNet = null;

    // The listeners are removed from the held views, so those views no longer reach the activity's
    // onClick.
    view2131952089.setOnClickListener(null);
    view2131952089 = null;
    view2131952352.setOnClickListener(null);
    view2131952352 = null;
    view2131953092.setOnClickListener(null);
    view2131953092 = null;
  }
}
