/*
 * Binds the house type detail fragment's view fields to a layout and routes clicks from three
 * views, the consultant avatar, the consult button and the single price info icon, to the
 * fragment's onViewClicked. The constructor looks up each required id under the source view,
 * checks its class and stores it on the fragment. The clickable views are also kept here with a
 * debouncing listener. unbind clears the target, sets all 44 fragment fields back to null and
 * removes the three listeners, so the fragment holds no views after it runs. A missing id or a
 * view of the wrong class stops binding with an IllegalStateException.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.hhl.library.FlowTagLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Butter Knife Unbinder for HouseTypeDetailFragment; valid from construction until a single call
 * to unbind.
 */
public class HouseTypeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the "already unbound" flag: unbind reads it, throws if null and then sets it to
   * null.
   */
  private HouseTypeDetailFragment target;

  /**
   * These three views are held only to detach their click listeners in unbind.
   */
  private View avatarView;
  private View consultConnoisseurView;
  private View singlePriceDialogView;

  /**
   * Must be called on the main thread with the root of the inflated layout. Fields are filled in
   * declaration order, so if a required id is missing, the fields bound before it stay set and the
   * rest stay null.
   */
  @UiThread
  public HouseTypeDetailFragment_ViewBinding(final HouseTypeDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and throws with this field name if the id is
    // absent or the view is not a CommonTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowTagLayout.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBuildFace = Utils.findRequiredViewAsType(source, R.id.tv_build_face, "field 'tvBuildFace'", TextView.class);
    target.tvInsideSpace = Utils.findRequiredViewAsType(source, R.id.tv_inside_space, "field 'tvInsideSpace'", TextView.class);
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvFloorHeight = Utils.findRequiredViewAsType(source, R.id.tv_floor_height, "field 'tvFloorHeight'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBelongHouse = Utils.findRequiredViewAsType(source, R.id.tv_belong_house, "field 'tvBelongHouse'", TextView.class);
    // Bound as a plain View, so the layout may use any view class for this id.
    target.vConsultant = Utils.findRequiredView(source, R.id.v_consultant, "field 'vConsultant'");
    // Found once, then cast separately, because the same view serves both the ivAvatar field and
    // the click binding.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call onViewClicked with themselves, so the fragment must
        // branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvGoodDescribe = Utils.findRequiredViewAsType(source, R.id.tv_good_describe, "field 'tvGoodDescribe'", TextView.class);
    target.tvBadDescribe = Utils.findRequiredViewAsType(source, R.id.tv_bad_describe, "field 'tvBadDescribe'", TextView.class);
    target.tvRoomDescribe = Utils.findRequiredViewAsType(source, R.id.tv_room_describe, "field 'tvRoomDescribe'", TextView.class);
    target.vOtherType = Utils.findRequiredView(source, R.id.v_other_type, "field 'vOtherType'");
    target.tvOtherTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_type_title, "field 'tvOtherTypeTitle'", TextView.class);
    target.rvOtherType = Utils.findRequiredViewAsType(source, R.id.rv_other_type, "field 'rvOtherType'", RecyclerView.class);
    target.vSamePriceType = Utils.findRequiredView(source, R.id.v_same_price_type, "field 'vSamePriceType'");
    target.tvSamePriceTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_same_price_type_title, "field 'tvSamePriceTypeTitle'", TextView.class);
    target.rvSamePriceType = Utils.findRequiredViewAsType(source, R.id.rv_same_price_type, "field 'rvSamePriceType'", RecyclerView.class);
    // The cast requires a TextView at this id; a different widget class fails at bind time, not at
    // first click.
    view = Utils.findRequiredView(source, R.id.il_bt_consult_connoisseur, "field 'ilBtConsultConnoisseur' and method 'onViewClicked'");
    target.ilBtConsultConnoisseur = Utils.castView(view, R.id.il_bt_consult_connoisseur, "field 'ilBtConsultConnoisseur'", TextView.class);
    consultConnoisseurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tv_good_comment, "field 'tvGoodComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_single_price, "field 'ivDialogSinglePrice' and method 'onViewClicked'");
    target.ivDialogSinglePrice = Utils.castView(view, R.id.iv_dialog_single_price, "field 'ivDialogSinglePrice'", ImageView.class);
    singlePriceDialogView = view;
    // Shares the debounce gate with every other DebouncingOnClickListener, so a tap here within
    // the same frame as another such tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ; the binding uses the id as written, and the field name
    // only appears in the error text.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.il_tv_tag, "field 'tvTag'", TextView.class);
    target.llOrientationFloorBg = Utils.findRequiredViewAsType(source, R.id.ll_orientation_floor_bg, "field 'llOrientationFloorBg'", LinearLayout.class);
    target.tvBedroomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bedroom_title, "field 'tvBedroomTitle'", TextView.class);
    target.tvBedroomContent = Utils.findRequiredViewAsType(source, R.id.tv_bedroom_content, "field 'tvBedroomContent'", TextView.class);
    target.tvLiveroomTitle = Utils.findRequiredViewAsType(source, R.id.tv_liveroom_title, "field 'tvLiveroomTitle'", TextView.class);
    target.tvLiveroomContent = Utils.findRequiredViewAsType(source, R.id.tv_liveroom_content, "field 'tvLiveroomContent'", TextView.class);
    target.tvRestaurantTitle = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_title, "field 'tvRestaurantTitle'", TextView.class);
    target.tvRestaurantContent = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_content, "field 'tvRestaurantContent'", TextView.class);
    target.tvKitchenTitle = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_title, "field 'tvKitchenTitle'", TextView.class);
    target.tvKitchenContent = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_content, "field 'tvKitchenContent'", TextView.class);
    target.tvToiletTitle = Utils.findRequiredViewAsType(source, R.id.tv_toilet_title, "field 'tvToiletTitle'", TextView.class);
    target.tvToiletContent = Utils.findRequiredViewAsType(source, R.id.tv_toilet_content, "field 'tvToiletContent'", TextView.class);
    target.tvTerraceTitle = Utils.findRequiredViewAsType(source, R.id.tv_terrace_title, "field 'tvTerraceTitle'", TextView.class);
    target.tvTerraceContent = Utils.findRequiredViewAsType(source, R.id.tv_terrace_content, "field 'tvTerraceContent'", TextView.class);
    // The view at this id must be a LeavePhoneNumBottomBar or a subclass; a plain layout there
    // makes castView throw.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
  }

  /**
   * Overrides must call super. It runs once; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseTypeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so even a failure part way through prevents a second
    // unbind.
    this.target = null;

    // Nulling each field releases the fragment's hold on the views; code in the fragment that runs
    // after unbind will see null for all of them.
    target.titleBar = null;
    target.vpPic = null;
    target.tvPicNum = null;
    target.tvTypeName = null;
    target.flTags = null;
    target.tvSinglePrice = null;
    target.tvTotalPrice = null;
    target.tvBuildFace = null;
    target.tvInsideSpace = null;
    target.tvOrientation = null;
    target.tvFloorHeight = null;
    target.tvType = null;
    target.tvBelongHouse = null;
    target.vConsultant = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvGoodDescribe = null;
    target.tvBadDescribe = null;
    target.tvRoomDescribe = null;
    target.vOtherType = null;
    target.tvOtherTypeTitle = null;
    target.rvOtherType = null;
    target.vSamePriceType = null;
    target.tvSamePriceTypeTitle = null;
    target.rvSamePriceType = null;
    target.ilBtConsultConnoisseur = null;
    target.tvGoodComment = null;
    target.ivDialogSinglePrice = null;
    target.tvTag = null;
    target.llOrientationFloorBg = null;
    target.tvBedroomTitle = null;
    target.tvBedroomContent = null;
    target.tvLiveroomTitle = null;
    target.tvLiveroomContent = null;
    target.tvRestaurantTitle = null;
    target.tvRestaurantContent = null;
    target.tvKitchenTitle = null;
    target.tvKitchenContent = null;
    target.tvToiletTitle = null;
    target.tvToiletContent = null;
    target.tvTerraceTitle = null;
    target.tvTerraceContent = null;
    target.llBelowBg = null;

    // Detaching the listeners drops their captured fragment reference; the saved views are then
    // nulled so this object holds nothing.
    avatarView.setOnClickListener(null);
    avatarView = null;
    consultConnoisseurView.setOnClickListener(null);
    consultConnoisseurView = null;
    singlePriceDialogView.setOnClickListener(null);
    singlePriceDialogView = null;
  }
}
