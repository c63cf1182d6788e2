/*
 * Binds ConsultantDetailFragment to its inflated layout. The constructor finds each view by id,
 * casts most of them to the field's type and assigns them into the fragment. It also attaches
 * debounced click listeners to five views, all forwarding to the fragment's single onClick. unbind
 * reverses this by nulling every field and detaching every listener, and it may run only once.
 * Every lookup is required, so a layout missing any of these ids throws during construction
 * instead of leaving a field null.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class ConsultantDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks bindings that were already
   * released.
   */
  private ConsultantDetailFragment target;

  /**
   * Each of these five holds a view that got a click listener, so unbind can remove it. Four of
   * them are also fragment fields that unbind nulls first; the pop contact view is kept only here.
   */
  private View viewUserInfoBack;

  private View viewUserInfoContact;

  private View viewUserInfoSeeMore;

  private View viewLayoutLoading;

  private View viewUserInfoPopContact;

  /**
   * Must run on the UI thread after the layout has been inflated into source. A missing id or a
   * view of the wrong class throws, and the description string names the field or method involved.
   */
  @UiThread
  public ConsultantDetailFragment_ViewBinding(final ConsultantDetailFragment target, View source) {
    this.target = target;

    View view;
    target.flActivity = Utils.findRequiredViewAsType(source, R.id.fl_activity, "field 'flActivity'", FrameLayout.class);
    target.introduceView = Utils.findRequiredViewAsType(source, R.id.user_info_about_detail, "field 'introduceView'", TextView.class);
    target.serviceView = Utils.findRequiredViewAsType(source, R.id.user_info_customer, "field 'serviceView'", TextView.class);
    target.indicatorLayoutParent = Utils.findRequiredViewAsType(source, R.id.user_info_indicator_layout, "field 'indicatorLayoutParent'", LinearLayout.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.user_info_pop_layout, "field 'popLayout'", LinearLayout.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.user_image_header, "field 'headerImageView'", ImageView.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted; the same holds
    // for toolLine2, toolLine1 and aboutView.
    target.headerBgView = Utils.findRequiredView(source, R.id.user_image_header_bg, "field 'headerBgView'");
    target.headerPopImageView = Utils.findRequiredViewAsType(source, R.id.user_info_pop_image, "field 'headerPopImageView'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.user_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.user_list_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonBarLayout = Utils.findRequiredViewAsType(source, R.id.user_info_barlayout, "field 'buttonBarLayout'", ButtonBarLayout.class);
    target.toolNameView = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_name, "field 'toolNameView'", TextView.class);
    target.headerToolbarImage = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_image, "field 'headerToolbarImage'", ImageView.class);
    // The view is looked up once, then cast for the field and reused as the listener holder, so
    // field and listener refer to the same view. The combined description names both uses in any
    // error.
    view = Utils.findRequiredView(source, R.id.user_info_back, "field 'backView' and method 'onClick'");
    target.backView = Utils.castView(view, R.id.user_info_back, "field 'backView'", ImageView.class);
    viewUserInfoBack = view;
    // Every listener forwards to the same onClick with the clicked view, so the fragment can tell
    // the five sources apart only by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shareView = Utils.findRequiredViewAsType(source, R.id.user_info_share, "field 'shareView'", ImageView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.user_info_indicator, "field 'indicatorLayout'", HorizontalScrollView.class);
    target.toolLine2 = Utils.findRequiredView(source, R.id.user_info_toolbar_line2, "field 'toolLine2'");
    target.collageView = Utils.findRequiredViewAsType(source, R.id.user_info_collage, "field 'collageView'", TextView.class);
    target.roleView = Utils.findRequiredViewAsType(source, R.id.user_info_role, "field 'roleView'", TextView.class);
    target.rolePopView = Utils.findRequiredViewAsType(source, R.id.user_info_pop_role, "field 'rolePopView'", TextView.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.user_info_nickname2, "field 'nickNameView'", TextView.class);
    target.toolLine1 = Utils.findRequiredView(source, R.id.user_info_toolbar_line1, "field 'toolLine1'");
    target.infoTitles = Utils.findRequiredViewAsType(source, R.id.user_info_list_title, "field 'infoTitles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_info_contact, "field 'contactView' and method 'onClick'");
    target.contactView = Utils.castView(view, R.id.user_info_contact, "field 'contactView'", TextView.class);
    viewUserInfoContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_see_more, "field 'seeMoreView' and method 'onClick'");
    target.seeMoreView = Utils.castView(view, R.id.user_info_see_more, "field 'seeMoreView'", ImageView.class);
    viewUserInfoSeeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.user_info_about_me, "field 'tagsLayout'", FlowTagLayout.class);
    target.aboutView = Utils.findRequiredView(source, R.id.user_info_about, "field 'aboutView'");
    // loadingLayout is stored uncast as a plain View but still takes clicks, so a tap on the
    // loading area reaches onClick like the buttons do.
    view = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingLayout' and method 'onClick'");
    target.loadingLayout = view;
    viewLayoutLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.loadingTipView = Utils.findRequiredViewAsType(source, R.id.tv_page_loading, "field 'loadingTipView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'loadingView'", LottieAnimationView.class);
    // This view gets a listener but no field, so viewUserInfoPopContact is the only reference to
    // it kept by the binding.
    view = Utils.findRequiredView(source, R.id.user_info_pop_contact, "method 'onClick'");
    viewUserInfoPopContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // nameViews holds three TextViews in this order: nickname, toolbar name, pop name. The
    // toolbar-name id was already bound to toolNameView above, so that one view is reachable
    // through both fields.
    target.nameViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_info_nickname, "field 'nameViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_name, "field 'nameViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_info_pop_name, "field 'nameViews'", TextView.class));
  }

  /**
   * Detaching the listeners matters because each one captured the fragment when it was created.
   * Without this, a view that outlives the fragment would keep it reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsultantDetailFragment target = this.target;
    // Calling unbind a second time throws here, which keeps the listener views from being
    // dereferenced after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flActivity = null;
    target.introduceView = null;
    target.serviceView = null;
    target.indicatorLayoutParent = null;
    target.popLayout = null;
    target.headerImageView = null;
    target.headerBgView = null;
    target.headerPopImageView = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.buttonBarLayout = null;
    target.toolNameView = null;
    target.headerToolbarImage = null;
    target.backView = null;
    target.shareView = null;
    target.indicatorLayout = null;
    target.toolLine2 = null;
    target.collageView = null;
    target.roleView = null;
    target.rolePopView = null;
    target.nickNameView = null;
    target.toolLine1 = null;
    target.infoTitles = null;
    target.contactView = null;
    target.seeMoreView = null;
    target.tagsLayout = null;
    target.aboutView = null;
    target.loadingLayout = null;
    target.loadingTipView = null;
    target.loadingView = null;
    // Only the array reference is dropped; the three views inside it are not touched one by one.
    target.nameViews = null;

    viewUserInfoBack.setOnClickListener(null);
    viewUserInfoBack = null;
    viewUserInfoContact.setOnClickListener(null);
    viewUserInfoContact = null;
    viewUserInfoSeeMore.setOnClickListener(null);
    viewUserInfoSeeMore = null;
    viewLayoutLoading.setOnClickListener(null);
    viewLayoutLoading = null;
    viewUserInfoPopContact.setOnClickListener(null);
    viewUserInfoPopContact = null;
  }
}
