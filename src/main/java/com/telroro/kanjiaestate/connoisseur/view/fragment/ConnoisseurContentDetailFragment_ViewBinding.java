/*
 * Finds the fragment's views in an inflated root, assigns them to its fields, and routes taps on
 * the avatar, name, author title and consult button to onViewClicked. unbind reverses this: it
 * clears the fields and detaches those four listeners. It may run only once, and a second call
 * throws.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurContentDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which is how a repeated unbind is
   * detected.
   */
  private ConnoisseurContentDetailFragment target;

  /**
   * These keep the four clickable views so that unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View ivAvatarView;
  private View tvNameView;
  private View tvAuthorTitleView;
  private View btConsultView;

  @UiThread
  public ConnoisseurContentDetailFragment_ViewBinding(ConnoisseurContentDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view isn't of the given type; the message
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoreConnoisseurTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_connoisseur_title, "field 'tvMoreConnoisseurTitle'", TextView.class);
    target.rvMoreConnoisseur = Utils.findRequiredViewAsType(source, R.id.rv_more_connoisseur, "field 'rvMoreConnoisseur'", RecyclerView.class);
    // Looked up once and then cast, because the same view serves as both the field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // All four listeners forward to the same onViewClicked, which tells the views apart by id. The
    // debouncing listener collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author_title, "field 'tvAuthorTitle' and method 'onViewClicked'");
    target.tvAuthorTitle = Utils.castView(view, R.id.tv_author_title, "field 'tvAuthorTitle'", TextView.class);
    tvAuthorTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_consult_connoisseur, "field 'btConsultConnoisseur' and method 'onViewClicked'");
    target.btConsultConnoisseur = Utils.castView(view, R.id.bt_consult_connoisseur, "field 'btConsultConnoisseur'", Button.class);
    btConsultView = view;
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
    ConnoisseurContentDetailFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so it holds no views after unbind.
    target.titleBar = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvContent = null;
    target.tvMoreConnoisseurTitle = null;
    target.rvMoreConnoisseur = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAuthorTitle = null;
    target.btConsultConnoisseur = null;

    // Removes each listener so the views no longer point back at the fragment through this
    // binding.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvAuthorTitleView.setOnClickListener(null);
    tvAuthorTitleView = null;
    btConsultView.setOnClickListener(null);
    btConsultView = null;
  }
}
