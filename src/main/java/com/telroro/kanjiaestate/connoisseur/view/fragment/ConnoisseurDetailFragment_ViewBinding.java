/*
 * Wires ConnoisseurDetailFragment to its layout. The constructor looks up the title bar, the
 * avatar, six text views and the consult button, failing at once if any is missing, and sends
 * consult clicks to onViewClicked. unbind clears every field and the listener so the fragment no
 * longer holds the views; a second call throws.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurDetailFragment_ViewBinding implements Unbinder {
  private ConnoisseurDetailFragment target;

  /**
   * Held so unbind can detach the click listener after the matching field on the fragment is
   * cleared.
   */
  private View btConsultView;

  @UiThread
  public ConnoisseurDetailFragment_ViewBinding(final ConnoisseurDetailFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvExploration = Utils.findRequiredViewAsType(source, R.id.tv_exploration, "field 'tvExploration'", TextView.class);
    target.tvSatisfaction = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction, "field 'tvSatisfaction'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    // The consult button is both a field and a click target, so it is looked up once as a plain
    // View and then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.bt_consult_connoisseur, "field 'btConsultConnoisseur' and method 'onViewClicked'");
    target.btConsultConnoisseur = Utils.castView(view, R.id.bt_consult_connoisseur, "field 'btConsultConnoisseur'", Button.class);
    btConsultView = view;
    // Repeated taps are dropped until the main thread runs the posted re-enable, so a quick double
    // tap does not start two login checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnoisseurDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvLabel = null;
    target.tvExploration = null;
    target.tvSatisfaction = null;
    target.tvSchool = null;
    target.tvIntro = null;
    target.btConsultConnoisseur = null;

    btConsultView.setOnClickListener(null);
    btConsultView = null;
  }
}
