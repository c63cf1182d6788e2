/*
 * Finds each view of a NewsContentDetailActivity layout by resource id, stores it in the matching
 * activity field, and sends clicks on four of them (back image, subscribe label, order label,
 * reload button) to the activity's single onClick. The two-argument constructor does all the
 * binding, and the one-argument form only supplies the window's decor view as the search root. The
 * four clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears every activity field and may run only once, because a second call
 * finds target null and throws IllegalStateException.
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
import com.zzhoujay.richtext.view.JLHtmlTextView;

public class NewsContentDetailActivity_ViewBinding implements Unbinder {
  private NewsContentDetailActivity target;

  /**
   * Holds the back image view only so unbind can remove its click listener; the three view fields
   * below serve the same purpose for the other clickable views.
   */
  private View view2131952089;

  private View view2131952393;

  private View view2131952394;

  private View view2131953092;

  @UiThread
  public NewsContentDetailActivity_ViewBinding(NewsContentDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsContentDetailActivity_ViewBinding(final NewsContentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description is what that error
    // names, so a layout missing this id fails here at bind time rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    // castView checks that the found view really is an ImageView, so a layout that uses another
    // view type under this id fails with a message naming the field.
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131952089 = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener use the combined lookup-and-cast call and are not kept in this
    // object, because unbind has nothing to detach from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_content_title, "field 'tvNewContentTitle'", TextView.class);
    target.tvNewContentTime = Utils.findRequiredViewAsType(source, R.id.tv_new_content_time, "field 'tvNewContentTime'", TextView.class);
    target.tvNewContentFrom = Utils.findRequiredViewAsType(source, R.id.tv_new_content_from, "field 'tvNewContentFrom'", TextView.class);
    target.jlTvNewContent = Utils.findRequiredViewAsType(source, R.id.jl_tv_new_content, "field 'jlTvNewContent'", JLHtmlTextView.class);
    target.rvNewsImags = Utils.findRequiredViewAsType(source, R.id.rv_news_imags, "field 'rvNewsImags'", RecyclerView.class);
    target.tvRelevantTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_relevant_type_title, "field 'tvRelevantTypeTitle'", TextView.class);
    target.rvRelevantType = Utils.findRequiredViewAsType(source, R.id.rv_relevant_type, "field 'rvRelevantType'", RecyclerView.class);
    target.tvHotTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_type_title, "field 'tvHotTypeTitle'", TextView.class);
    target.rvHotType = Utils.findRequiredViewAsType(source, R.id.rv_hot_type, "field 'rvHotType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe_dynmic, "field 'tvSubscribeDynmic' and method 'onClick'");
    target.tvSubscribeDynmic = Utils.castView(view, R.id.tv_subscribe_dynmic, "field 'tvSubscribeDynmic'", TextView.class);
    view2131952393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_house, "field 'tvOrderHouse' and method 'onClick'");
    target.tvOrderHouse = Utils.castView(view, R.id.tv_order_house, "field 'tvOrderHouse'", TextView.class);
    view2131952394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131953092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The no-network panel is only assigned and gets no listener here; the reload button bound
    // above is what reacts to clicks.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsContentDetailActivity target = this.target;
    // A second unbind, or one after a failed bind, stops here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call takes the exception path above.
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvNewContentTitle = null;
    target.tvNewContentTime = null;
    target.tvNewContentFrom = null;
    target.jlTvNewContent = null;
    target.rvNewsImags = null;
    target.tvRelevantTypeTitle = null;
    target.rvRelevantType = null;
    target.tvHotTypeTitle = null;
    target.rvHotType = null;
    target.tvSubscribeDynmic = null;
    target.tvOrderHouse = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Each anonymous listener captured the activity, so clearing it from the view drops that
    // reference along with the field.
    view2131952089.setOnClickListener(null);
    view2131952089 = null;
    view2131952393.setOnClickListener(null);
    view2131952393 = null;
    view2131952394.setOnClickListener(null);
    view2131952394 = null;
    view2131953092.setOnClickListener(null);
    view2131953092 = null;
  }
}
