/*
 * Binds the views of a search screen into fields of a HomeSeekActivity and routes taps on four of
 * them to its onClick method. The constructor looks up each view by id under a root view and
 * stores it on the activity. For clickable views it also keeps a private reference and installs a
 * debouncing listener. unbind may be called only once; afterwards the activity's fields are null
 * and the four listeners are removed.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HomeSeekActivity_ViewBinding implements Unbinder {
  private HomeSeekActivity target;

  /**
   * Kept so unbind can detach this view's listener even after the matching activity field has been
   * cleared; the other three private View fields do the same for their own views.
   */
  private View view2131297343;

  private View view2131297190;

  private View view2131297067;

  private View view2131296379;

  @UiThread
  public HomeSeekActivity_ViewBinding(HomeSeekActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the first required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSeekActivity_ViewBinding(final HomeSeekActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClick'");
    // castView throws if the found view is not a TextView, so a change of view type in the layout
    // fails here rather than at first use.
    target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
    view2131297343 = view;
    // The debounce flag is shared by every debounced listener, so a second tap that arrives before
    // the first is handled is dropped, even if it lands on another view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mCancelSearchText' and method 'onClick'");
    target.mCancelSearchText = Utils.castView(view, R.id.tv_cancel_search, "field 'mCancelSearchText'", TextView.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no click are bound with one typed lookup, which throws on a missing id or a
    // mismatched type.
    target.mSearchContentText = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mSearchContentText'", EditText.class);
    target.mSearchSuggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_suggest, "field 'mSearchSuggestRecyclerView'", RecyclerView.class);
    target.mSearchHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'mSearchHotRecyclerView'", RecyclerView.class);
    target.mSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mSearchHistoryView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mClearView' and method 'onClick'");
    target.mClearView = Utils.castView(view, R.id.tv_clear, "field 'mClearView'", TextView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mAgainLoadButton' and method 'onClick'");
    target.mAgainLoadButton = Utils.castView(view, R.id.bt_again_load, "field 'mAgainLoadButton'", Button.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSeekActivity target = this.target;
    // A second call throws rather than doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseCityText = null;
    target.mCancelSearchText = null;
    target.mSearchContentText = null;
    target.mSearchSuggestRecyclerView = null;
    target.mSearchHotRecyclerView = null;
    target.mSearchHistoryView = null;
    target.mClearView = null;
    target.mAgainLoadButton = null;
    target.mNoNetLayout = null;

    // Clearing each listener releases the anonymous listener, which holds the activity through the
    // captured target.
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
