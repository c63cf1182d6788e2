/*
 * Looks up the views of HouseSynopsisActivity's layout, casts them and stores them in the
 * activity's fields, and routes clicks on three of them to the activity's onClick. The constructor
 * does all lookups at once, and unbind later reverses them. Each lookup is required: a missing id
 * or a wrong view type throws while binding, not later when the field is used. Besides the target,
 * the binding keeps the three clickable views so that unbind can detach their listeners. unbind
 * may run only once per binding.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;

public class HouseSynopsisActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Setting it to null in unbind also marks the binding as
   * cleared.
   */
  private HouseSynopsisActivity target;

  /**
   * The iv_back_pic view, kept only so unbind can remove its click listener.
   */
  private View view2131952089;

  /**
   * The tv_synopsis_all_type view, kept for the same reason.
   */
  private View view2131952133;

  /**
   * The bt_again_load view, kept for the same reason.
   */
  private View view2131953092;

  @UiThread
  public HouseSynopsisActivity_ViewBinding(HouseSynopsisActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSynopsisActivity_ViewBinding(final HouseSynopsisActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the onClick method, so a missing view is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952089 = view;
    // The debouncing listener suppresses rapid repeat clicks. The three bound views share
    // target.onClick, which must therefore tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which does the lookup and the typed cast in
    // one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSynopsisTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title, "field 'tvSynopsisTitle'", TextView.class);
    target.tvSynopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_content, "field 'tvSynopsisContent'", TextView.class);
    target.tvSynopsisCharacteristic = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_characteristic, "field 'tvSynopsisCharacteristic'", TextView.class);
    target.llSynopsisCharacteristicItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_characteristic_item, "field 'llSynopsisCharacteristicItem'", LinearLayout.class);
    target.tvSynopsisAttention = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_attention, "field 'tvSynopsisAttention'", TextView.class);
    target.llSynopsisAttentionItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_attention_item, "field 'llSynopsisAttentionItem'", LinearLayout.class);
    target.tvSynopsisPeroration = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_peroration, "field 'tvSynopsisPeroration'", TextView.class);
    target.tvSynopsisPerorationContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_peroration_content, "field 'tvSynopsisPerorationContent'", TextView.class);
    target.rlSynopsisBg = Utils.findRequiredViewAsType(source, R.id.rl_synopsis_bg, "field 'rlSynopsisBg'", RelativeLayout.class);
    target.tvSynopsisLatelyGoHouse = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_lately_go_house, "field 'tvSynopsisLatelyGoHouse'", TextView.class);
    target.llSynopsisLatelyItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_lately_item, "field 'llSynopsisLatelyItem'", LinearLayout.class);
    target.tvSynopsisHotType = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_hot_type, "field 'tvSynopsisHotType'", TextView.class);
    target.llSynopsisHotTypeItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_hot_type_item, "field 'llSynopsisHotTypeItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_synopsis_all_type, "field 'tvSynopsisAllType' and method 'onClick'");
    target.tvSynopsisAllType = Utils.castView(view, R.id.tv_synopsis_all_type, "field 'tvSynopsisAllType'", TextView.class);
    view2131952133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSynopsisCharacteristicNodata = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_characteristic_nodata, "field 'tvSynopsisCharacteristicNodata'", TextView.class);
    target.tvSynopsisAttentionNodata = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_attention_nodata, "field 'tvSynopsisAttentionNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131953092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    // The layout must declare the custom LeavePhoneNumBottomBar at ll_below_bg, or the cast here
    // fails.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field. A second unbind finds null and
    // throws instead of clearing twice.
    HouseSynopsisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding its views after unbind.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvSynopsisTitle = null;
    target.tvSynopsisContent = null;
    target.tvSynopsisCharacteristic = null;
    target.llSynopsisCharacteristicItem = null;
    target.tvSynopsisAttention = null;
    target.llSynopsisAttentionItem = null;
    target.tvSynopsisPeroration = null;
    target.tvSynopsisPerorationContent = null;
    target.rlSynopsisBg = null;
    target.tvSynopsisLatelyGoHouse = null;
    target.llSynopsisLatelyItem = null;
    target.tvSynopsisHotType = null;
    target.llSynopsisHotTypeItem = null;
    target.tvSynopsisAllType = null;
    target.tvSynopsisCharacteristicNodata = null;
    target.tvSynopsisAttentionNodata = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.llBelowBg = null;

    // Removes each listener before dropping the stored view, because the anonymous listeners
    // capture the target activity.
    view2131952089.setOnClickListener(null);
    view2131952089 = null;
    view2131952133.setOnClickListener(null);
    view2131952133 = null;
    view2131953092.setOnClickListener(null);
    view2131953092 = null;
  }
}
