/*
 * Binds the house list fragment's view fields to views found under a root view, and sends clicks
 * from seven views to the fragment's single onClickView handler. The constructor looks each
 * required view up by id and casts it to the field's type. For each clickable view it keeps the
 * view in a private field and attaches a debouncing listener. Two of those views, the map search
 * entry and the animation close icon, get a click listener but no fragment field. unbind reverses
 * the work: it drops the target, nulls every fragment field and detaches each saved listener, so
 * it must run once, after the constructor, when the layout is torn down.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife Unbinder for HouseListFragment; one instance serves one inflated layout and one
 * fragment.
 */
public class HouseListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; null here means the bindings are
   * already gone.
   */
  private HouseListFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the fragment fields alone
   * could not reach the two views that have no field.
   */
  private View backPicView;
  private View chooseCityView;
  private View searchBarContentView;
  private View seekEntranceView;
  private View reloadButtonView;
  private View mapFindHouseView;
  private View animationDeleteView;

  /**
   * Must run on the main thread. Any id missing under source, or a view of the wrong class, throws
   * IllegalStateException whose message uses the quoted description, so a broken layout fails here
   * rather than later with a null field.
   */
  @UiThread
  public HouseListFragment_ViewBinding(final HouseListFragment target, View source) {
    this.target = target;

    View view;
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", RelativeLayout.class);
    // The description names both the field and the click method, so a missing view reports every
    // binding that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back_pic, "field 'ivBack'", ImageView.class);
    backPicView = view;
    // A DebouncingOnClickListener drops a click that arrives before the main thread runs its
    // posted re-enable, and that gate is shared by all such listeners, so a fast double tap on two
    // buttons fires only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same handler with itself as the argument, so
        // onClickView must tell them apart by view id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClickView'");
    target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
    chooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.verticleLine = Utils.findRequiredView(source, R.id.v_verticle_line, "field 'verticleLine'");
    view = Utils.findRequiredView(source, R.id.tv_search_bar_content, "field 'mSearchBarContent' and method 'onClickView'");
    target.mSearchBarContent = Utils.castView(view, R.id.tv_search_bar_content, "field 'mSearchBarContent'", TextView.class);
    searchBarContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.menu_filter, "field 'mFilterMenu'", DropDownMenu.class);
    target.mHouseListView = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'mHouseListView'", RecyclerView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.ll_title_bar_container, "field 'llTitleBarContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_seek_entrance, "field 'mSeekView' and method 'onClickView'");
    target.mSeekView = Utils.castView(view, R.id.iv_seek_entrance, "field 'mSeekView'", ImageView.class);
    seekEntranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mLLAnimation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'mLLAnimation'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.v_empty_view, "field 'emptyView'");
    target.mBrandView = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'mBrandView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mReloadButton' and method 'onClickView'");
    target.mReloadButton = Utils.castView(view, R.id.bt_again_load, "field 'mReloadButton'", Button.class);
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Only the click is bound: the description names no field, and the fragment gets no reference
    // to this view.
    view = Utils.findRequiredView(source, R.id.tv_map_find_house, "method 'onClickView'");
    mapFindHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_animation_delete, "method 'onClickView'");
    animationDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Subclasses that override must call this method. Calling it a second time throws
   * IllegalStateException, because the first call leaves target null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure part way through still marks the bindings as
    // used.
    this.target = null;

    target.mRootLayout = null;
    target.ivBack = null;
    target.mChooseCityText = null;
    target.verticleLine = null;
    target.mSearchBarContent = null;
    target.mFilterMenu = null;
    target.mHouseListView = null;
    target.topView = null;
    target.llTitleBarContainer = null;
    target.mSeekView = null;
    target.mLLAnimation = null;
    target.emptyView = null;
    target.mBrandView = null;
    target.mReloadButton = null;
    target.mNoNetLayout = null;
    target.refresh = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // the fragment reachable after unbind.
    backPicView.setOnClickListener(null);
    backPicView = null;
    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
    searchBarContentView.setOnClickListener(null);
    searchBarContentView = null;
    seekEntranceView.setOnClickListener(null);
    seekEntranceView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
    mapFindHouseView.setOnClickListener(null);
    mapFindHouseView = null;
    animationDeleteView.setOnClickListener(null);
    animationDeleteView = null;
  }
}
