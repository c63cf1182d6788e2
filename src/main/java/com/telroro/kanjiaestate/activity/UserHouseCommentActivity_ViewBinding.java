/*
 * Binds the views of UserHouseCommentActivity's layout to that activity's fields, sends clicks on
 * three of them to its onClick, and undoes all of it in unbind. The constructor looks up each view
 * by id under a root view, and Butter Knife's Utils throws if a required view is missing or has
 * the wrong type. The three clickable views are also kept in private fields so that unbind can
 * detach their listeners. unbind nulls target first and throws IllegalStateException if it is
 * called a second time.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.hhl.library.FlowTagLayout;

public class UserHouseCommentActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled in. unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private UserHouseCommentActivity target;

  /**
   * This field is kept only so unbind can clear its click listener; the next two view fields
   * follow the same pattern for the other clickable views.
   */
  private View view2131952089;

  private View view2131952044;

  private View view2131952041;

  @UiThread
  public UserHouseCommentActivity_ViewBinding(UserHouseCommentActivity target) {
    // The search root is the window's decor view, so this must run after the activity's content
    // view is set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHouseCommentActivity_ViewBinding(final UserHouseCommentActivity target, View source) {
    // Lookups run in order and throw on the first missing or wrongly typed view, so a failure
    // leaves the fields assigned before it still set on the activity.
    this.target = target;

    View view;
    // The view is first fetched as a plain View because it serves both as a field and as a click
    // target; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952089 = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share the activity's single onClick, which has to tell them
        // apart by view id.
        target.onClick(p0);
      }
    });
    // The remaining fields are looked up and cast in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbHouseComment = Utils.findRequiredViewAsType(source, R.id.rb_house_comment, "field 'rbHouseComment'", RatingBar.class);
    target.tvHouseStarCommentText = Utils.findRequiredViewAsType(source, R.id.tv_house_star_comment_text, "field 'tvHouseStarCommentText'", TextView.class);
    target.tvHousePeopleStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_people_status, "field 'tvHousePeopleStatus'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.rvHouseComment = Utils.findRequiredViewAsType(source, R.id.rv_house_comment, "field 'rvHouseComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_house_comment, "field 'btHouseComment' and method 'onClick'");
    target.btHouseComment = Utils.castView(view, R.id.bt_house_comment, "field 'btHouseComment'", Button.class);
    view2131952044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback_bg, "field 'tvFeedbackBg' and method 'onClick'");
    target.tvFeedbackBg = Utils.castView(view, R.id.tv_feedback_bg, "field 'tvFeedbackBg'", TextView.class);
    view2131952041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jfl = Utils.findRequiredViewAsType(source, R.id.jfl, "field 'jfl'", CMFlowLayout.class);
    target.scLl = Utils.findRequiredViewAsType(source, R.id.sc_ll, "field 'scLl'", ScrollView.class);
    target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
    target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
    target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
    target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
    target.ivSpecialPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_price_icon, "field 'ivSpecialPriceIcon'", ImageView.class);
    target.ivHouseTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_tag_icon, "field 'ivHouseTagIcon'", ImageView.class);
    target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared at once, which marks the
    // bindings as released before the view fields are nulled.
    UserHouseCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.rbHouseComment = null;
    target.tvHouseStarCommentText = null;
    target.tvHousePeopleStatus = null;
    target.etFeedback = null;
    target.rvHouseComment = null;
    target.btHouseComment = null;
    target.ivFeedback = null;
    target.tvFeedbackBg = null;
    target.jfl = null;
    target.scLl = null;
    target.ivHousePic = null;
    target.tvHouseName = null;
    target.tvHouseState = null;
    target.tvHousePrice = null;
    target.tvHouseAdress = null;
    target.tvHouseAcreage = null;
    target.tvHouseExpensiveTag = null;
    target.ftTags = null;
    target.tvHouseBelowContent = null;
    target.tvHouseBelowTime = null;
    target.llBelowBg = null;
    target.ivSpecialPriceIcon = null;
    target.ivHouseTagIcon = null;
    target.rlHouseBg = null;

    // Each anonymous listener holds the activity as target, so removing the listeners breaks the
    // views' references back to the activity.
    view2131952089.setOnClickListener(null);
    view2131952089 = null;
    view2131952044.setOnClickListener(null);
    view2131952044 = null;
    view2131952041.setOnClickListener(null);
    view2131952041 = null;
  }
}
