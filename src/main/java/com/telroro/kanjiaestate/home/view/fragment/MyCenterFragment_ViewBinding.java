/*
 * Binds the views of a fragment's layout to its fields and routes clicks on eleven of those views
 * to the fragment's single onClick method. The constructor looks each view up in the source view
 * by resource id, assigns typed references to the fragment's fields, and attaches a debouncing
 * click listener to each clickable view. It keeps a private reference to every clickable view so
 * that unbind can later detach those listeners. After unbind clears the fragment's fields and
 * listeners, a second call fails.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.custom.CustomViewpagerBanner;

public class MyCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses its null state to detect a repeated
   * unbind.
   */
  private MyCenterFragment target;

  /**
   * These references exist only so unbind can remove listeners; the six from llUserFeedbackBgView
   * on have no matching field in the fragment.
   */
  private View tvFragmentMyLoginRegisterView;
  private View tvFragmentMyVView;
  private View ivFragmentMyPhotoUserFragmentView;
  private View myCenterBannerBgView;
  private View tvMyCollectionView;
  private View llUserFeedbackBgView;
  private View llUserShareBgView;
  private View llMyBrowseBgView;
  private View llMyServiceBgView;
  private View llMyEquityBgView;
  private View llUserJuliBgView;

  /**
   * Must run on the UI thread with an inflated source view; any missing id aborts binding with an
   * exception, so the layout must contain every id used below.
   */
  @UiThread
  public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view before it is stored in its dedicated field.
    View view;
    // Throws if the id is absent or the view is not the given class; the quoted text only labels
    // the failure message.
    target.llUserBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_user_below_bg, "field 'llUserBelowBg'", LinearLayout.class);
    target.rvUserGongge = Utils.findRequiredViewAsType(source, R.id.rv_user_gongge, "field 'rvUserGongge'", RecyclerView.class);
    target.mImageViewColleaction = Utils.findRequiredViewAsType(source, R.id.imageview_collection, "field 'mImageViewColleaction'", ImageView.class);
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_my_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvMyEquityNum = Utils.findRequiredViewAsType(source, R.id.tv_my_equity_num, "field 'tvMyEquityNum'", TextView.class);
    target.tvMyServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_my_service_num, "field 'tvMyServiceNum'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_my_browse, "field 'tvBrowse'", TextView.class);
    target.tvMyEquity = Utils.findRequiredViewAsType(source, R.id.tv_my_equity, "field 'tvMyEquity'", TextView.class);
    target.tvMyService = Utils.findRequiredViewAsType(source, R.id.tv_my_service, "field 'tvMyService'", TextView.class);
    // These fragment fields are plain View, so no type check or cast is applied.
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
    target.myRedPoint = Utils.findRequiredView(source, R.id.tv_my_red_point, "field 'myRedPoint'");
    target.rlCollectionAndBrowse = Utils.findRequiredViewAsType(source, R.id.rl_collection_and_browse, "field 'rlCollectionAndBrowse'", RelativeLayout.class);
    target.myVpBrowseBg = Utils.findRequiredView(source, R.id.common_vp_browse, "field 'myVpBrowseBg'");
    target.viewpagerCollection = Utils.findRequiredViewAsType(source, R.id.viewpager_collection, "field 'viewpagerCollection'", CustomViewpagerBanner.class);
    target.llPointBgConllection = Utils.findRequiredViewAsType(source, R.id.ll_point_bg_conllection, "field 'llPointBgConllection'", LinearLayout.class);
    // The description names both the field and the click method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister' and method 'onClick'");
    // Re-checks the type of the view already found, since one lookup serves both the field and the
    // listener.
    target.tvFragmentMyLoginRegister = Utils.castView(view, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister'", TextView.class);
    // Kept for unbind; the fragment field alone would not cover the listener-only views further
    // down.
    tvFragmentMyLoginRegisterView = view;
    // The debouncing listener drops a further click that arrives before it re-enables itself on
    // the main thread, so double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the fragment must tell the views apart, for
        // example by the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_v, "field 'tvFragmentMyV' and method 'onClick'");
    target.tvFragmentMyV = Utils.castView(view, R.id.tv_fragment_my_v, "field 'tvFragmentMyV'", TextView.class);
    tvFragmentMyVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment' and method 'onClick'");
    target.ivFragmentMyPhotoUserFragment = Utils.castView(view, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment'", ImageView.class);
    ivFragmentMyPhotoUserFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_my_center_banner, "field 'myCenterBannerBg' and method 'onClick'");
    // The fragment field is a plain View, so the found view is stored without castView.
    target.myCenterBannerBg = view;
    myCenterBannerBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onClick'");
    target.tvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
    tvMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the fragment has no field for this view, so it is
    // reachable only through llUserFeedbackBgView.
    view = Utils.findRequiredView(source, R.id.ll_user_feedback_bg, "method 'onClick'");
    llUserFeedbackBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_share_bg, "method 'onClick'");
    llUserShareBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_browse_bg, "method 'onClick'");
    llMyBrowseBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service_bg, "method 'onClick'");
    llMyServiceBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_equity_bg, "method 'onClick'");
    llMyEquityBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_juli_bg, "method 'onClick'");
    llUserJuliBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Callers must invoke this at most once, typically when the fragment's view is torn down;
   * subclasses overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyCenterFragment target = this.target;
    // A second unbind, or one after a failed constructor, ends here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that a later call hits the check above even if something
    // below throws.
    this.target = null;

    // Nulling each bound field stops the fragment from holding views of a layout it no longer
    // shows; the twenty fields match those assigned in the constructor.
    target.llUserBelowBg = null;
    target.rvUserGongge = null;
    target.mImageViewColleaction = null;
    target.tvBrowseNum = null;
    target.tvMyEquityNum = null;
    target.tvMyServiceNum = null;
    target.tvBrowse = null;
    target.tvMyEquity = null;
    target.tvMyService = null;
    target.vTopBg = null;
    target.myRedPoint = null;
    target.rlCollectionAndBrowse = null;
    target.myVpBrowseBg = null;
    target.viewpagerCollection = null;
    target.llPointBgConllection = null;
    target.tvFragmentMyLoginRegister = null;
    target.tvFragmentMyV = null;
    target.ivFragmentMyPhotoUserFragment = null;
    target.myCenterBannerBg = null;
    target.tvMyCollection = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the view
    // no longer keeps the fragment reachable.
    tvFragmentMyLoginRegisterView.setOnClickListener(null);
    tvFragmentMyLoginRegisterView = null;
    tvFragmentMyVView.setOnClickListener(null);
    tvFragmentMyVView = null;
    ivFragmentMyPhotoUserFragmentView.setOnClickListener(null);
    ivFragmentMyPhotoUserFragmentView = null;
    myCenterBannerBgView.setOnClickListener(null);
    myCenterBannerBgView = null;
    tvMyCollectionView.setOnClickListener(null);
    tvMyCollectionView = null;
    // From here on the views were bound for clicks only, so clearing the listener and local
    // reference is all that remains.
    llUserFeedbackBgView.setOnClickListener(null);
    llUserFeedbackBgView = null;
    llUserShareBgView.setOnClickListener(null);
    llUserShareBgView = null;
    llMyBrowseBgView.setOnClickListener(null);
    llMyBrowseBgView = null;
    llMyServiceBgView.setOnClickListener(null);
    llMyServiceBgView = null;
    llMyEquityBgView.setOnClickListener(null);
    llMyEquityBgView = null;
    // Last of the eleven listeners set in the constructor; any clickable view added there needs a
    // matching pair of lines here.
    llUserJuliBgView.setOnClickListener(null);
    llUserJuliBgView = null;
  }
}
