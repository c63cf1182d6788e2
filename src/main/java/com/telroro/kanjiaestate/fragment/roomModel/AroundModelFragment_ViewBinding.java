/*
 * Connects an AroundModelFragment to its layout: it finds the map, tabs, pager, comment,
 * environment, house-list and empty/no-network views by id and assigns them to the fragment's
 * fields. Four clickable views (consultant frame, comment button, image, retry button) all forward
 * to the fragment's onClick. The constructor must run once on the UI thread against an inflated
 * source that contains every id. unbind reverses it by nulling the fields and detaching the
 * listeners, and a second call throws.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;

/**
 * ButterKnife view binding for {@link AroundModelFragment}
 */
public class AroundModelFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, which is also the marker that bindings were
     * cleared.
     */
    private AroundModelFragment target;

    /**
     * These references exist only so unbind can remove the listeners. The fragment's own fields
     * are nulled first, so those cannot be used for that step.
     */
    private View flConsultantView;
    private View btCommentSayView;
    private View ivImgView;
    private View btAgainLoadView;

    /**
     * Any missing id or wrong view type makes the constructor throw IllegalStateException partway
     * through, which leaves the fields set before that point assigned.
     */
    @UiThread
    public AroundModelFragment_ViewBinding(final AroundModelFragment target, View source) {
        this.target = target;

        View view;
        // Each typed lookup casts to the class given, so the fragment field's declared type must
        // accept it. For example, mvMap must hold the library's MapView.
        target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
        target.tvLocationArround = Utils.findRequiredViewAsType(source, R.id.tv_location_arround, "field 'tvLocationArround'", TextView.class);
        target.tlAround = Utils.findRequiredViewAsType(source, R.id.tl_around, "field 'tlAround'", TabLayout.class);
        target.vpAround = Utils.findRequiredViewAsType(source, R.id.vp_around, "field 'vpAround'", ViewPager.class);
        target.ivCommentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_avatar, "field 'ivCommentAvatar'", ImageView.class);
        target.ivCommentPic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'ivCommentPic'", ImageView.class);
        // Clickable views are found untyped and then cast. The description string names both the
        // field and the handler so a failure message points at both.
        view = Utils.findRequiredView(source, R.id.fl_consultant, "field 'flConsultant' and method 'onClick'");
        target.flConsultant = Utils.castView(view, R.id.fl_consultant, "field 'flConsultant'", FrameLayout.class);
        flConsultantView = view;
        // The listener captures the final target parameter rather than the field, so it keeps
        // working after this.target is cleared until the listener is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The comment button calls the same onClick as the consultant frame. The fragment must
        // branch on the view's id.
        view = Utils.findRequiredView(source, R.id.bt_comment_say, "field 'btCommentSay' and method 'onClick'");
        target.btCommentSay = Utils.castView(view, R.id.bt_comment_say, "field 'btCommentSay'", Button.class);
        btCommentSayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
        target.tvRegionalContent = Utils.findRequiredViewAsType(source, R.id.tv_regional_content, "field 'tvRegionalContent'", TextView.class);
        target.cbCommentPullAndDown = Utils.findRequiredViewAsType(source, R.id.cb_comment_pull_and_down, "field 'cbCommentPullAndDown'", CheckBox.class);
        target.rlAroundCommentBg = Utils.findRequiredViewAsType(source, R.id.rl_around_comment_bg, "field 'rlAroundCommentBg'", RelativeLayout.class);
        // Despite its prefix, this field is bound as a RelativeLayout, so the cast succeeds only
        // if the layout element is one.
        target.llLocationAround = Utils.findRequiredViewAsType(source, R.id.ll_location_around, "field 'llLocationAround'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Bound with no type check, so any View under this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvNowStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_status, "field 'tvNowStatus'", TextView.class);
        target.tvNowStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_now_status_content, "field 'tvNowStatusContent'", TextView.class);
        target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
        target.tvPlanContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_content, "field 'tvPlanContent'", TextView.class);
        target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
        target.tvBadContent = Utils.findRequiredViewAsType(source, R.id.tv_bad_content, "field 'tvBadContent'", TextView.class);
        // The image is clickable and goes through the shared onClick like the buttons.
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        ivImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlEnvironmentPlanBg = Utils.findRequiredViewAsType(source, R.id.rl_environment_plan_bg, "field 'rlEnvironmentPlanBg'", RelativeLayout.class);
        target.tvAroundHouse = Utils.findRequiredViewAsType(source, R.id.tv_around_house, "field 'tvAroundHouse'", TextView.class);
        target.rvAroundHouse = Utils.findRequiredViewAsType(source, R.id.rv_around_house, "field 'rvAroundHouse'", RecyclerView.class);
        target.tvRecommendHouse = Utils.findRequiredViewAsType(source, R.id.tv_recommend_house, "field 'tvRecommendHouse'", TextView.class);
        target.rvRecommendHouse = Utils.findRequiredViewAsType(source, R.id.rv_recommend_house, "field 'rvRecommendHouse'", RecyclerView.class);
        target.ivNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.iv_nodata_find_house, "field 'ivNodataFindHouse'", ImageView.class);
        target.tvNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.tv_nodata_find_house, "field 'tvNodataFindHouse'", TextView.class);
        target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
        // The retry button sits with the no-network and no-result views. Its click also reaches
        // the shared onClick.
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        btAgainLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.tvCommentTag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tvCommentTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AroundModelFragment target = this.target;
        // A second call throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing every view field lets the view tree be collected while the fragment instance
        // itself may live on.
        target.mvMap = null;
        target.tvLocationArround = null;
        target.tlAround = null;
        target.vpAround = null;
        target.ivCommentAvatar = null;
        target.ivCommentPic = null;
        target.flConsultant = null;
        target.btCommentSay = null;
        target.tvCommentName = null;
        target.tvRegionalContent = null;
        target.cbCommentPullAndDown = null;
        target.rlAroundCommentBg = null;
        target.llLocationAround = null;
        target.tvTitle = null;
        target.view = null;
        target.tvNowStatus = null;
        target.tvNowStatusContent = null;
        target.tvPlan = null;
        target.tvPlanContent = null;
        target.tvBad = null;
        target.tvBadContent = null;
        target.ivImg = null;
        target.rlEnvironmentPlanBg = null;
        target.tvAroundHouse = null;
        target.rvAroundHouse = null;
        target.tvRecommendHouse = null;
        target.rvRecommendHouse = null;
        target.ivNodataFindHouse = null;
        target.tvNodataFindHouse = null;
        target.rlNoResult = null;
        target.btAgainLoad = null;
        target.llNoNet = null;
        target.tvCommentTag = null;

        // Each listener holds the fragment, so it is detached here and the stored view reference
        // is dropped. Calling this before the constructor finished would hit a null view.
        flConsultantView.setOnClickListener(null);
        flConsultantView = null;
        btCommentSayView.setOnClickListener(null);
        btCommentSayView = null;
        ivImgView.setOnClickListener(null);
        ivImgView = null;
        btAgainLoadView.setOnClickListener(null);
        btAgainLoadView = null;
    }
}
