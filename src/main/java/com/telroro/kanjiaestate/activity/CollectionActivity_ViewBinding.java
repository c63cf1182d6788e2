/*
 * Looks up the views of a CollectionActivity layout by id, stores them in the activity's fields,
 * and sends clicks on five of them to the activity's single onClick method. The constructor does
 * every lookup at once: findRequiredView throws if an id is absent, and castView throws if the
 * view has another type. Each clicked view is also kept in a field of its own so that unbind can
 * detach its listener. unbind then clears the activity's fields, and it may run only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; it is set to null there, which marks the
   * binding as cleared.
   */
  private CollectionActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the four view fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131296538;

  private View view2131296367;

  private View view2131296388;

  private View view2131296395;

  private View view2131297004;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the exception message if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131296538 = view;
    // Every listener forwards the clicked view to target.onClick, so that one method must tell the
    // five views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", RecyclerView.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_good_house, "field 'btSelectGoodHouse' and method 'onClick'");
    target.btSelectGoodHouse = Utils.castView(view, R.id.bt_select_good_house, "field 'btSelectGoodHouse'", Button.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_delete_edit, "field 'btDeleteEdit' and method 'onClick'");
    target.btDeleteEdit = Utils.castView(view, R.id.bt_delete_edit, "field 'btDeleteEdit'", Button.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlCheckAll = Utils.findRequiredViewAsType(source, R.id.rl_check_all, "field 'rlCheckAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection' and method 'onClick'");
    target.tvTitlebarCollection = Utils.castView(view, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection'", TextView.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.llNodataCollectionBg = Utils.findRequiredViewAsType(source, R.id.ll_nodata_collection_bg, "field 'llNodataCollectionBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing the field, so the activity's fields can still be reached
    // below.
    CollectionActivity target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvCollection = null;
    target.llNoNet = null;
    target.btAgainLoad = null;
    target.btSelectGoodHouse = null;
    target.ckAll = null;
    target.btDeleteEdit = null;
    target.rlCheckAll = null;
    target.tvTitlebarCollection = null;
    target.tvNodata = null;
    target.llNodataCollectionBg = null;

    // Removing the listeners drops the anonymous listeners, which hold the final target, so the
    // views no longer reach the activity.
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
  }
}
