/*
 * Binds thirty views of a house details screen into a HouseDetailsPageActivity and sends taps on
 * ten of them to its single onClick method. Lookups run in the constructor in the order written,
 * so the first missing or wrongly typed view throws and leaves the fields after it unset. Each
 * clickable view is also stored privately so unbind can remove its listener. unbind clears every
 * bound field and may be called only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialLayoutView;

public class HouseDetailsPageActivity_ViewBinding implements Unbinder {
  private HouseDetailsPageActivity target;

  /**
   * This and the nine View fields below hold the ten clickable views. unbind nulls the activity's
   * fields first, so these copies are what it uses to detach the listeners.
   */
  private View view2131297698;

  private View view2131297692;

  private View view2131297694;

  private View view2131296865;

  private View view2131297497;

  private View view2131296722;

  private View view2131296723;

  private View view2131297695;

  private View view2131297693;

  private View view2131297697;

  @UiThread
  public HouseDetailsPageActivity_ViewBinding(HouseDetailsPageActivity target) {
    // The decor view is the lookup root, so setContentView must already have run; if it has not,
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailsPageActivity_ViewBinding(final HouseDetailsPageActivity target, View source) {
    // Stored before any lookup so that unbind can reach the activity; if a lookup below throws,
    // the constructor fails and the caller gets no binding object.
    this.target = target;

    View view;
    // Bound as a plain View with no cast, so any view type at this id is accepted; view1, view3,
    // vEastateLine and vBelowLine are bound the same way.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // Each clickable view goes through the same four steps: a required lookup, a cast to the
    // field's type, a private copy, and a debounced listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.ll_house_detail_page, "field 'llHouseDetailPage' and method 'onClick'");
    target.llHouseDetailPage = Utils.castView(view, R.id.ll_house_detail_page, "field 'llHouseDetailPage'", LinearLayout.class);
    view2131297698 = view;
    // The debounce flag is shared by all debounced listeners, so a tap on one view can suppress a
    // tap on another that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onClick with the tapped view, so that view is the only
        // thing that tells the callers apart.
        target.onClick(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.ll_house_detail_house, "field 'llHouseDetailHouse' and method 'onClick'");
    target.llHouseDetailHouse = Utils.castView(view, R.id.ll_house_detail_house, "field 'llHouseDetailHouse'", LinearLayout.class);
    view2131297692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.ll_house_detail_comment, "field 'llHouseDetailComment' and method 'onClick'");
    target.llHouseDetailComment = Utils.castView(view, R.id.ll_house_detail_comment, "field 'llHouseDetailComment'", LinearLayout.class);
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no click use findRequiredViewAsType, which does the required lookup and the
    // cast together and throws on a missing id or a mismatched type.
    target.vpHouseDetail = Utils.findRequiredViewAsType(source, R.id.vp_house_detail, "field 'vpHouseDetail'", ViewPager.class);
    target.tvHouseDetailPage = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_page, "field 'tvHouseDetailPage'", TextView.class);
    target.tvHouseDetailHouse = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_house, "field 'tvHouseDetailHouse'", TextView.class);
    target.tvHouseDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_comment, "field 'tvHouseDetailComment'", TextView.class);
    target.rlDetailHouse = Utils.findRequiredViewAsType(source, R.id.rl_detail_house, "field 'rlDetailHouse'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'ivBackIcon' and method 'onClick'");
    target.ivBackIcon = Utils.castView(view, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_share, "field 'ivBackShare' and method 'onClick'");
    target.ivBackShare = Utils.castView(view, R.id.iv_back_share, "field 'ivBackShare'", ImageView.class);
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is bound without a listener, so this class installs no click or check handling
    // for it.
    target.ckBackCollection = Utils.findRequiredViewAsType(source, R.id.ck_back_collection, "field 'ckBackCollection'", CheckBox.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ilTopTitlebarBg = Utils.findRequiredViewAsType(source, R.id.il_top_titlebar_bg, "field 'ilTopTitlebarBg'", LinearLayout.class);
    // The second back icon and share icon get the same debounced route to onClick as ivBackIcon
    // and ivBackShare above.
    view = Utils.findRequiredView(source, R.id.iv_eastate_back_icon, "field 'ivEastateBackIcon' and method 'onClick'");
    target.ivEastateBackIcon = Utils.castView(view, R.id.iv_eastate_back_icon, "field 'ivEastateBackIcon'", ImageView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eastate_back_share, "field 'ivEastateBackShare' and method 'onClick'");
    target.ivEastateBackShare = Utils.castView(view, R.id.iv_eastate_back_share, "field 'ivEastateBackShare'", ImageView.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckEastateCollection = Utils.findRequiredViewAsType(source, R.id.ck_eastate_collection, "field 'ckEastateCollection'", CheckBox.class);
    target.tvEastateDetailPage = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_page, "field 'tvEastateDetailPage'", TextView.class);
    // Another plain View binding; no type check is made at this id.
    target.vEastateLine = Utils.findRequiredView(source, R.id.v_eastate_line, "field 'vEastateLine'");
    view = Utils.findRequiredView(source, R.id.ll_eastate_detail_page, "field 'llEastateDetailPage' and method 'onClick'");
    target.llEastateDetailPage = Utils.castView(view, R.id.ll_eastate_detail_page, "field 'llEastateDetailPage'", LinearLayout.class);
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEastateDetailHouse = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_house, "field 'tvEastateDetailHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eastate_detail_house, "field 'llEastateDetailHouse' and method 'onClick'");
    target.llEastateDetailHouse = Utils.castView(view, R.id.ll_eastate_detail_house, "field 'llEastateDetailHouse'", LinearLayout.class);
    view2131297693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEastateDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_comment, "field 'tvEastateDetailComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eastate_detail_comment, "field 'llEastateDetailComment' and method 'onClick'");
    target.llEastateDetailComment = Utils.castView(view, R.id.ll_eastate_detail_comment, "field 'llEastateDetailComment'", LinearLayout.class);
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vBelowLine = Utils.findRequiredView(source, R.id.v_below_line, "field 'vBelowLine'");
    // These three fields are custom widget types, and the lookup throws if the view at the id is
    // not an instance of the named widget class.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
    target.laterChatInfoListView = Utils.findRequiredViewAsType(source, R.id.view_later_chat_info_list, "field 'laterChatInfoListView'", LaterChatInfoListView.class);
    target.speedDialView = Utils.findRequiredViewAsType(source, R.id.speedDial, "field 'speedDialView'", SpeedDialLayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailsPageActivity target = this.target;
    // Reading target into a local and then nulling the field makes any later call hit the throw
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds references to the views after
    // unbind.
    target.view2 = null;
    target.llHouseDetailPage = null;
    target.view1 = null;
    target.llHouseDetailHouse = null;
    target.view3 = null;
    target.llHouseDetailComment = null;
    target.vpHouseDetail = null;
    target.tvHouseDetailPage = null;
    target.tvHouseDetailHouse = null;
    target.tvHouseDetailComment = null;
    target.rlDetailHouse = null;
    target.ivBackIcon = null;
    target.ivBackShare = null;
    target.ckBackCollection = null;
    target.llTitleBar = null;
    target.ilTopTitlebarBg = null;
    target.ivEastateBackIcon = null;
    target.ivEastateBackShare = null;
    target.ckEastateCollection = null;
    target.tvEastateDetailPage = null;
    target.vEastateLine = null;
    target.llEastateDetailPage = null;
    target.tvEastateDetailHouse = null;
    target.llEastateDetailHouse = null;
    target.tvEastateDetailComment = null;
    target.llEastateDetailComment = null;
    target.vBelowLine = null;
    target.llBelowBg = null;
    target.laterChatInfoListView = null;
    target.speedDialView = null;

    // The listeners are removed after the fields are cleared; this works because the private
    // copies, not the activity fields, are used here.
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297693.setOnClickListener(null);
    view2131297693 = null;
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
  }
}
