/*
 * Connects an EastateFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by resource id under source, checks its class, and stores it in a
 * field of the fragment. For the tappable views it also installs a click listener that forwards to
 * the fragment's single onClick method, and keeps its own reference to each such view. unbind
 * reverses this work: it clears the fragment fields it set, detaches each listener and drops its
 * own references, and it can succeed only once per binder. The constructor must finish before the
 * fragment reads any bound field, and the fragment must not use those fields after unbind.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CustomScrollViewSlideInterface;
import com.hhl.library.FlowTagLayout;

/**
 * Implements butterknife's Unbinder, so the fragment can hold this object as its handle for
 * releasing views. One instance serves one fragment and one inflated view tree; binding a new view
 * tree takes a new instance.
 */
public class EastateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until the first unbind, which sets
   * it to null and treats that null as the sign that the bindings are already gone.
   */
  private EastateFragment target;

  /**
   * Each of these fields holds a view that received a click listener, one field per clickable
   * view. The fragment holds the same views, but unbind clears the fragment's fields first, so
   * these copies are what still lets it reach each view to remove its listener.
   */
  private View btAgainLoadView;
  private View llEstatePriceTrendsView;
  private View llGetOpenNoticeView;
  private View rlLookAllConsultantCommentView;
  private View ivConsultantAvatarView;
  private View rlHouseConsultBgView;
  private View tvDoorModelSizeView;
  private View rlAroundContentView;
  private View llTraficView;
  private View llLifeView;
  private View llHospitalView;
  private View llSchoolView;
  private View ivCommentAvatarView;
  private View btCommentSayView;
  private View rlUserCommentSizeView;
  private View rlUserWriteCommentBgView;
  private View ivHouseHelpMyView;
  private View tvHouseBuildSizeView;
  private View llHouseDetailSubBgView;
  private View ilHouseSynopsisView;
  private View tvConsultationView;
  private View rlJuliverServiceBgView;
  private View tvDoorModelHeadTitleView;
  private View tvSpecialHouseAllView;
  private View tvDynamicMoreView;
  private View llDynamicSubBgView;
  private View tvSeeMoreInformationView;
  private View btConsultantSayView;
  private View tvDiscountButtonView;
  private View tvCarButtonDiscountView;
  private View tvGuaranteeDetailEntryView;
  private View rlSaveBuyBgView;
  private View ckVideoView;
  private View ckPictureView;

  /**
   * Must run on the main thread, like any access to Android views, and source must be a root that
   * contains every id below. Each lookup is required. If source has no descendant with an id, or
   * the view found is not of the requested class, the butterknife helpers throw
   * IllegalStateException naming the field from the description string. Binding then stops part
   * way, leaving the earlier fields set.
   */
  @UiThread
  public EastateFragment_ViewBinding(final EastateFragment target, View source) {
    // Stored before any lookup so that unbind can reach the fragment. The listeners below use the
    // final parameter instead, so they keep pointing at the fragment even after this field is
    // cleared.
    this.target = target;

    // Reused holder for the current clickable view. Each such view is looked up once and then
    // shared by the cast, the private field and setOnClickListener.
    View view;
    // The description string is used only in the exception message when the lookup fails. It names
    // both the field and the onClick handler, so the error points to both bindings that depend on
    // this id.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    // castView checks the plain View against Button. An element of another class at this id raises
    // IllegalStateException here, not a ClassCastException at some later use.
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. Once a click is
    // accepted, it ignores further clicks, on this view or on any other view wired this way, until
    // a re-enable posted to the main thread runs. A double tap within one frame therefore reaches
    // onClick only once. If two different controls are tapped together, only the first one reaches
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view routes to this same onClick and passes the view that was tapped.
        // That argument is the handler's only clue to which control fired.
        target.onClick(clickedView);
      }
    });
    // Views without a handler are fetched and type-checked in one call. They need no private copy,
    // because unbind only has to null the fragment's field for them.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.houseDetailViewpagerPic = Utils.findRequiredViewAsType(source, R.id.house_detail_viewpager_pic, "field 'houseDetailViewpagerPic'", ViewPager.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    // Cast to FlowTagLayout from the external tag-layout library, so the layout must declare that
    // class, or a subclass of it, at this id.
    target.flHouseBiaoqian = Utils.findRequiredViewAsType(source, R.id.fl_house_biaoqian, "field 'flHouseBiaoqian'", FlowTagLayout.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.ivAdressMap = Utils.findRequiredViewAsType(source, R.id.iv_adress_map, "field 'ivAdressMap'", ImageView.class);
    target.tvEstatePriceTrends = Utils.findRequiredViewAsType(source, R.id.tv_estate_price_trends, "field 'tvEstatePriceTrends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_estate_price_trends, "field 'llEstatePriceTrends' and method 'onClick'");
    target.llEstatePriceTrends = Utils.castView(view, R.id.ll_estate_price_trends, "field 'llEstatePriceTrends'", LinearLayout.class);
    llEstatePriceTrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only the container ll_get_open_notice below gets a handler; this binder gives the text view
    // inside it none.
    target.tvGetOpenNotice = Utils.findRequiredViewAsType(source, R.id.tv_get_open_notice, "field 'tvGetOpenNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_open_notice, "field 'llGetOpenNotice' and method 'onClick'");
    target.llGetOpenNotice = Utils.castView(view, R.id.ll_get_open_notice, "field 'llGetOpenNotice'", LinearLayout.class);
    llGetOpenNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field name and the id differ here. The view comes from ll_detail_tag, and the id alone
    // decides which element is bound.
    target.mHouseDetailView = Utils.findRequiredViewAsType(source, R.id.ll_detail_tag, "field 'mHouseDetailView'", RelativeLayout.class);
    target.tvConsultReviewTotal = Utils.findRequiredViewAsType(source, R.id.tv_consult_review_total, "field 'tvConsultReviewTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_look_all_consultant_comment, "field 'rlLookAllConsultantComment' and method 'onClick'");
    target.rlLookAllConsultantComment = Utils.castView(view, R.id.rl_look_all_consultant_comment, "field 'rlLookAllConsultantComment'", RelativeLayout.class);
    rlLookAllConsultantCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // setOnClickListener also marks the view clickable. An ImageView, which is not clickable by
    // default, therefore responds to taps without any layout attribute.
    view = Utils.findRequiredView(source, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar' and method 'onClick'");
    target.ivConsultantAvatar = Utils.castView(view, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar'", ImageView.class);
    ivConsultantAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tvConsultantName'", TextView.class);
    target.tvConsultantContent = Utils.findRequiredViewAsType(source, R.id.tv_consultant_content, "field 'tvConsultantContent'", TextView.class);
    // This checkbox and the later ckComment and ckConsultCommentLikePic boxes get no click
    // listener from this binder. Only their references are stored.
    target.ckConsultant = Utils.findRequiredViewAsType(source, R.id.cb_consultant_pull_and_down, "field 'ckConsultant'", CheckBox.class);
    // Lists are only looked up here. No adapter or layout manager is set on them by this binder.
    target.rvConsultantPic = Utils.findRequiredViewAsType(source, R.id.rv_consultant_pic, "field 'rvConsultantPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_house_consult_bg, "field 'rlHouseConsultBg' and method 'onClick'");
    target.rlHouseConsultBg = Utils.castView(view, R.id.rl_house_consult_bg, "field 'rlHouseConsultBg'", RelativeLayout.class);
    rlHouseConsultBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_model_size, "field 'tvDoorModelSize' and method 'onClick'");
    target.tvDoorModelSize = Utils.castView(view, R.id.tv_door_model_size, "field 'tvDoorModelSize'", TextView.class);
    tvDoorModelSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlDoorRoomContent = Utils.findRequiredViewAsType(source, R.id.rl_door_room_content, "field 'rlDoorRoomContent'", RelativeLayout.class);
    // rl_around_content and the ll_trafic, ll_life, ll_hospital and ll_school rows below each get
    // their own handler. All of them forward to the same onClick, and only the view passed in
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.rl_around_content, "field 'rlAroundContent' and method 'onClick'");
    target.rlAroundContent = Utils.castView(view, R.id.rl_around_content, "field 'rlAroundContent'", RelativeLayout.class);
    rlAroundContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The MapView is bound like any other view. This binder does nothing with the map's own
    // lifecycle, and unbind only drops the reference to it.
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_mapView, "field 'mvMap'", MapView.class);
    target.tvTrafic = Utils.findRequiredViewAsType(source, R.id.tv_trafic, "field 'tvTrafic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_trafic, "field 'llTrafic' and method 'onClick'");
    target.llTrafic = Utils.castView(view, R.id.ll_trafic, "field 'llTrafic'", LinearLayout.class);
    llTraficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_life, "field 'llLife' and method 'onClick'");
    target.llLife = Utils.castView(view, R.id.ll_life, "field 'llLife'", LinearLayout.class);
    llLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onClick'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    llHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onClick'");
    target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    llSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llAroundPoi = Utils.findRequiredViewAsType(source, R.id.ll_around_poi, "field 'llAroundPoi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_avatar, "field 'ivCommentAvatar' and method 'onClick'");
    target.ivCommentAvatar = Utils.castView(view, R.id.iv_comment_avatar, "field 'ivCommentAvatar'", ImageView.class);
    ivCommentAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_comment_say, "field 'btCommentSay' and method 'onClick'");
    // Cast to TextView, which a Button also satisfies because Button extends TextView. The layout
    // may use either class at this id.
    target.btCommentSay = Utils.castView(view, R.id.bt_comment_say, "field 'btCommentSay'", TextView.class);
    btCommentSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentTag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tvCommentTag'", TextView.class);
    target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'ivCommentIcon'", ImageView.class);
    target.tvRegionalContent = Utils.findRequiredViewAsType(source, R.id.tv_regional_content, "field 'tvRegionalContent'", TextView.class);
    target.ckComment = Utils.findRequiredViewAsType(source, R.id.cb_comment_pull_and_down, "field 'ckComment'", CheckBox.class);
    target.llAreaBg = Utils.findRequiredViewAsType(source, R.id.ll_area_bg, "field 'llAreaBg'", RelativeLayout.class);
    target.tvUesrComment = Utils.findRequiredViewAsType(source, R.id.tv_uesr_comment, "field 'tvUesrComment'", TextView.class);
    target.tvCheckUserCommentAll = Utils.findRequiredViewAsType(source, R.id.tv_check_user_comment_all, "field 'tvCheckUserCommentAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_comment_size, "field 'rlUserCommentSize' and method 'onClick'");
    target.rlUserCommentSize = Utils.castView(view, R.id.rl_user_comment_size, "field 'rlUserCommentSize'", RelativeLayout.class);
    rlUserCommentSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llUserCommentBg = Utils.findRequiredViewAsType(source, R.id.ll_user_comment_bg, "field 'llUserCommentBg'", LinearLayout.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    // Kept as a plain View with no cast, so an element of any class is accepted at this id. Only
    // its presence is required.
    target.vNoComment = Utils.findRequiredView(source, R.id.v_no_comment, "field 'vNoComment'");
    view = Utils.findRequiredView(source, R.id.rl_user_write_comment_bg, "field 'rlUserWriteCommentBg' and method 'onClick'");
    target.rlUserWriteCommentBg = Utils.castView(view, R.id.rl_user_write_comment_bg, "field 'rlUserWriteCommentBg'", RelativeLayout.class);
    rlUserWriteCommentBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSeeOtherText = Utils.findRequiredViewAsType(source, R.id.tv_see_other_text, "field 'tvSeeOtherText'", TextView.class);
    target.rvSeeHouseRecord = Utils.findRequiredViewAsType(source, R.id.rv_see_house_record, "field 'rvSeeHouseRecord'", RecyclerView.class);
    // The cast targets the project's own scroll view class. A layout that declares a plain
    // ScrollView at this id would fail the class check and throw.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollViewSlideInterface.class);
    view = Utils.findRequiredView(source, R.id.iv_house_help_my, "field 'ivHouseHelpMy' and method 'onClick'");
    target.ivHouseHelpMy = Utils.castView(view, R.id.iv_house_help_my, "field 'ivHouseHelpMy'", ImageView.class);
    ivHouseHelpMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvConsultCommentData = Utils.findRequiredViewAsType(source, R.id.tv_consult_comment_data, "field 'tvConsultCommentData'", TextView.class);
    target.ckConsultCommentLikePic = Utils.findRequiredViewAsType(source, R.id.ck_consult_comment_like_pic, "field 'ckConsultCommentLikePic'", CheckBox.class);
    target.tvConsultCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_consult_comment_like_count, "field 'tvConsultCommentLikeCount'", TextView.class);
    target.llQaOne = Utils.findRequiredViewAsType(source, R.id.ll_qa_one, "field 'llQaOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_house_build_size, "field 'tvHouseBuildSize' and method 'onClick'");
    target.tvHouseBuildSize = Utils.castView(view, R.id.tv_house_build_size, "field 'tvHouseBuildSize'", TextView.class);
    tvHouseBuildSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llBuildDetailBg = Utils.findRequiredViewAsType(source, R.id.ll_build_detail_bg, "field 'llBuildDetailBg'", LinearLayout.class);
    target.rlBuildBg = Utils.findRequiredViewAsType(source, R.id.rl_build_bg, "field 'rlBuildBg'", RelativeLayout.class);
    target.tvHouseDetailOrder = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_order, "field 'tvHouseDetailOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_house_detail_sub_bg, "field 'llHouseDetailSubBg' and method 'onClick'");
    target.llHouseDetailSubBg = Utils.castView(view, R.id.ll_house_detail_sub_bg, "field 'llHouseDetailSubBg'", LinearLayout.class);
    llHouseDetailSubBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llBuildPicBg = Utils.findRequiredViewAsType(source, R.id.ll_build_pic_bg, "field 'llBuildPicBg'", LinearLayout.class);
    target.llOpenTimeBg = Utils.findRequiredViewAsType(source, R.id.ll_open_time_bg, "field 'llOpenTimeBg'", LinearLayout.class);
    target.llAdressMapBg = Utils.findRequiredViewAsType(source, R.id.ll_adress_map_bg, "field 'llAdressMapBg'", LinearLayout.class);
    target.llDoorModelBg = Utils.findRequiredViewAsType(source, R.id.ll_door_model_bg, "field 'llDoorModelBg'", LinearLayout.class);
    // The result of the lookup is never cast. As a result, the fragment field is typed View, and
    // the same object goes into both the fragment field and the private field.
    view = Utils.findRequiredView(source, R.id.il_house_synopsis, "field 'ilHouseSynopsis' and method 'onClick'");
    target.ilHouseSynopsis = view;
    ilHouseSynopsisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSynopsisTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title, "field 'tvSynopsisTitle'", TextView.class);
    // The field and id names differ: this view is read from tv_synopsis_title_content, not from a
    // tv_synopsis_content id.
    target.tvSynopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title_content, "field 'tvSynopsisContent'", TextView.class);
    target.tvSynopsisEpilogueContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_epilogue_content, "field 'tvSynopsisEpilogueContent'", TextView.class);
    target.tvSynopsisProjectLabel = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_project_label, "field 'tvSynopsisProjectLabel'", TextView.class);
    target.tvSynopsisProjectLabels = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_project_labels, "field 'tvSynopsisProjectLabels'", TextView.class);
    target.tvSynopsisName = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_name, "field 'tvSynopsisName'", TextView.class);
    target.ivSynopsisPic = Utils.findRequiredViewAsType(source, R.id.iv_synopsis_pic, "field 'ivSynopsisPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_consultation, "field 'tvConsultation' and method 'onClick'");
    target.tvConsultation = Utils.castView(view, R.id.tv_consultation, "field 'tvConsultation'", TextView.class);
    tvConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_juliver_service_bg, "field 'rlJuliverServiceBg' and method 'onClick'");
    target.rlJuliverServiceBg = Utils.castView(view, R.id.rl_juliver_service_bg, "field 'rlJuliverServiceBg'", RelativeLayout.class);
    rlJuliverServiceBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title, "field 'tvUnitPriceTitle'", TextView.class);
    target.tvTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_price_title, "field 'tvTotalPriceTitle'", TextView.class);
    target.tvSynopsisConsultantTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_consultant_title, "field 'tvSynopsisConsultantTitle'", TextView.class);
    target.tvReferPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_refer_price_title, "field 'tvReferPriceTitle'", TextView.class);
    target.tvReferPrice = Utils.findRequiredViewAsType(source, R.id.tv_refer_price, "field 'tvReferPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_door_model_head_title, "field 'tvDoorModelHeadTitle' and method 'onClick'");
    target.tvDoorModelHeadTitle = Utils.castView(view, R.id.tv_door_model_head_title, "field 'tvDoorModelHeadTitle'", TextView.class);
    tvDoorModelHeadTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSpecialHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_special_house_introduce, "field 'tvSpecialHouseIntroduce'", TextView.class);
    target.llSpecialHouseItemBg = Utils.findRequiredViewAsType(source, R.id.ll_special_house_item_bg, "field 'llSpecialHouseItemBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_special_house_all, "field 'tvSpecialHouseAll' and method 'onClick'");
    target.tvSpecialHouseAll = Utils.castView(view, R.id.tv_special_house_all, "field 'tvSpecialHouseAll'", TextView.class);
    tvSpecialHouseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlSpecialHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_special_house_bg, "field 'rlSpecialHouseBg'", RelativeLayout.class);
    target.ivBuyExpensivePay = Utils.findRequiredViewAsType(source, R.id.iv_buy_expensive_pay, "field 'ivBuyExpensivePay'", ImageView.class);
    target.ivSpecialIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_icon, "field 'ivSpecialIcon'", ImageView.class);
    // Bound from iv_1v1_view. The field name does not follow the id, so searching for one will not
    // find the other.
    target.m1V1EntranceView = Utils.findRequiredViewAsType(source, R.id.iv_1v1_view, "field 'm1V1EntranceView'", ImageView.class);
    target.mPriceChangedNoitce = Utils.findRequiredViewAsType(source, R.id.iv_price_changed, "field 'mPriceChangedNoitce'", ImageView.class);
    target.mOpenNotice = Utils.findRequiredViewAsType(source, R.id.iv_open_notice, "field 'mOpenNotice'", ImageView.class);
    target.tvAroundAddress = Utils.findRequiredViewAsType(source, R.id.tv_around_address, "field 'tvAroundAddress'", TextView.class);
    target.llDynamicBg = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_bg, "field 'llDynamicBg'", LinearLayout.class);
    // Another uncast view. Any element class is accepted, and it gets no click handler.
    target.ilHouseDetailDynamicBg = Utils.findRequiredView(source, R.id.il_house_detail_dynamic_bg, "field 'ilHouseDetailDynamicBg'");
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onClick'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    tvDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvDynamicSub = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_sub, "field 'tvDynamicSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dynamic_sub_bg, "field 'llDynamicSubBg' and method 'onClick'");
    target.llDynamicSubBg = Utils.castView(view, R.id.ll_dynamic_sub_bg, "field 'llDynamicSubBg'", LinearLayout.class);
    llDynamicSubBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_more_information, "field 'tvSeeMoreInformation' and method 'onClick'");
    target.tvSeeMoreInformation = Utils.castView(view, R.id.tv_see_more_information, "field 'tvSeeMoreInformation'", TextView.class);
    tvSeeMoreInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_consultant_say, "field 'btConsultantSay' and method 'onClick'");
    target.btConsultantSay = Utils.castView(view, R.id.bt_consultant_say, "field 'btConsultantSay'", TextView.class);
    btConsultantSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The recommendation block is held as a plain View, while its title and list below are typed.
    target.mRecommendedLayout = Utils.findRequiredView(source, R.id.view_recommend_consultant, "field 'mRecommendedLayout'");
    // tv_title is searched from source like every other id. findViewById returns the first match
    // in its depth-first walk, so if this id occurs in more than one included layout under source,
    // the first one found is the one bound.
    target.mRecommendedTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mRecommendedTitle'", TextView.class);
    target.mRecommendedView = Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'mRecommendedView'", RecyclerView.class);
    target.tvDiscountContent = Utils.findRequiredViewAsType(source, R.id.tv_discount_content, "field 'tvDiscountContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount_button, "field 'tvDiscountButton' and method 'onClick'");
    target.tvDiscountButton = Utils.castView(view, R.id.tv_discount_button, "field 'tvDiscountButton'", TextView.class);
    tvDiscountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlDiscountBg = Utils.findRequiredViewAsType(source, R.id.rl_discount_bg, "field 'rlDiscountBg'", RelativeLayout.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvSeeCarContent = Utils.findRequiredViewAsType(source, R.id.tv_see_car_content, "field 'tvSeeCarContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_button_discount, "field 'tvCarButtonDiscount' and method 'onClick'");
    target.tvCarButtonDiscount = Utils.castView(view, R.id.tv_car_button_discount, "field 'tvCarButtonDiscount'", TextView.class);
    tvCarButtonDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlCarBg = Utils.findRequiredViewAsType(source, R.id.rl_car_bg, "field 'rlCarBg'", RelativeLayout.class);
    // Unlike the other uncast il_ views, this one is cast to LinearLayout. The element at this id
    // must be that class or a subclass of it.
    target.ilHouseDetailDiscountBg = Utils.findRequiredViewAsType(source, R.id.il_house_detail_discount_bg, "field 'ilHouseDetailDiscountBg'", LinearLayout.class);
    target.tvGuaranteeHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_head_title, "field 'tvGuaranteeHeadTitle'", TextView.class);
    target.ivTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_tag_icon, "field 'ivTagIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_guarantee_detail_entry, "field 'tvGuaranteeDetailEntry' and method 'onClick'");
    target.tvGuaranteeDetailEntry = Utils.castView(view, R.id.tv_guarantee_detail_entry, "field 'tvGuaranteeDetailEntry'", TextView.class);
    tvGuaranteeDetailEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rvGuaranteeItemBg = Utils.findRequiredViewAsType(source, R.id.rv_guarantee_item_bg, "field 'rvGuaranteeItemBg'", RecyclerView.class);
    target.tvGuaranteeContent = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_content, "field 'tvGuaranteeContent'", TextView.class);
    // tv_guarantee_detail_bt and tv_guarantee_order_bt get no handler here. In this block, only
    // tv_guarantee_detail_entry above is wired to onClick.
    target.tvGuaranteeDetailBt = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_detail_bt, "field 'tvGuaranteeDetailBt'", TextView.class);
    target.llContentBg = Utils.findRequiredViewAsType(source, R.id.ll_content_bg, "field 'llContentBg'", LinearLayout.class);
    target.tvGuaranteeOrderBt = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_order_bt, "field 'tvGuaranteeOrderBt'", TextView.class);
    target.rlGuaranteeBg = Utils.findRequiredViewAsType(source, R.id.rl_guarantee_bg, "field 'rlGuaranteeBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_save_buy_bg, "field 'rlSaveBuyBg' and method 'onClick'");
    target.rlSaveBuyBg = Utils.castView(view, R.id.rl_save_buy_bg, "field 'rlSaveBuyBg'", RelativeLayout.class);
    rlSaveBuyBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSaveBuyTag = Utils.findRequiredViewAsType(source, R.id.tv_save_buy_tag, "field 'tvSaveBuyTag'", TextView.class);
    target.llVideoTagBg = Utils.findRequiredViewAsType(source, R.id.ll_video_tag_bg, "field 'llVideoTagBg'", LinearLayout.class);
    // For a CheckBox, the platform's own click handling toggles the checked state before the
    // listener runs. onClick therefore sees the new state. A click that the debounce drops still
    // toggles the box, but onClick never learns of it.
    view = Utils.findRequiredView(source, R.id.ck_video, "field 'ckVideo' and method 'onClick'");
    target.ckVideo = Utils.castView(view, R.id.ck_video, "field 'ckVideo'", CheckBox.class);
    ckVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Works the same way as the video box: the checked state is already flipped when onClick runs
    // for this view.
    view = Utils.findRequiredView(source, R.id.ck_picture, "field 'ckPicture' and method 'onClick'");
    target.ckPicture = Utils.castView(view, R.id.ck_picture, "field 'ckPicture'", CheckBox.class);
    ckPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the fragment.
    EastateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the null check instead of clearing a
    // second time.
    this.target = null;

    // Only the fields this binder set are nulled; other state in the fragment is left alone. After
    // this point those fields read null until a new binder runs.
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.houseDetailViewpagerPic = null;
    target.tvPicCount = null;
    target.tvHouseName = null;
    target.flHouseBiaoqian = null;
    target.tvUnitPrice = null;
    target.tvTotalPrice = null;
    target.tvOpenTime = null;
    target.adress = null;
    target.ivAdressMap = null;
    target.tvEstatePriceTrends = null;
    target.llEstatePriceTrends = null;
    target.tvGetOpenNotice = null;
    target.llGetOpenNotice = null;
    target.mHouseDetailView = null;
    target.tvConsultReviewTotal = null;
    target.rlLookAllConsultantComment = null;
    target.ivConsultantAvatar = null;
    target.tvConsultantName = null;
    target.tvConsultantContent = null;
    target.ckConsultant = null;
    target.rvConsultantPic = null;
    target.rlHouseConsultBg = null;
    target.tvDoorModelSize = null;
    target.rlDoorRoomContent = null;
    target.rlAroundContent = null;
    target.mvMap = null;
    target.tvTrafic = null;
    target.llTrafic = null;
    target.tvLife = null;
    target.llLife = null;
    target.tvHospital = null;
    target.llHospital = null;
    target.tvSchool = null;
    target.llSchool = null;
    target.llAroundPoi = null;
    target.ivCommentAvatar = null;
    target.btCommentSay = null;
    target.tvCommentName = null;
    target.tvCommentTag = null;
    target.ivCommentIcon = null;
    target.tvRegionalContent = null;
    target.ckComment = null;
    target.llAreaBg = null;
    target.tvUesrComment = null;
    target.tvCheckUserCommentAll = null;
    target.rlUserCommentSize = null;
    target.llUserCommentBg = null;
    target.tvNoComment = null;
    target.vNoComment = null;
    target.rlUserWriteCommentBg = null;
    target.tvSeeOtherText = null;
    target.rvSeeHouseRecord = null;
    target.scrollview = null;
    target.ivHouseHelpMy = null;
    target.tvConsultCommentData = null;
    target.ckConsultCommentLikePic = null;
    target.tvConsultCommentLikeCount = null;
    target.llQaOne = null;
    target.tvHouseBuildSize = null;
    target.llBuildDetailBg = null;
    target.rlBuildBg = null;
    target.tvHouseDetailOrder = null;
    target.llHouseDetailSubBg = null;
    target.llBuildPicBg = null;
    target.llOpenTimeBg = null;
    target.llAdressMapBg = null;
    target.llDoorModelBg = null;
    target.ilHouseSynopsis = null;
    target.tvSynopsisTitle = null;
    target.tvSynopsisContent = null;
    target.tvSynopsisEpilogueContent = null;
    target.tvSynopsisProjectLabel = null;
    target.tvSynopsisProjectLabels = null;
    target.tvSynopsisName = null;
    target.ivSynopsisPic = null;
    target.tvConsultation = null;
    target.rlJuliverServiceBg = null;
    target.tvUnitPriceTitle = null;
    target.tvTotalPriceTitle = null;
    target.tvSynopsisConsultantTitle = null;
    target.tvReferPriceTitle = null;
    target.tvReferPrice = null;
    target.tvDoorModelHeadTitle = null;
    target.tvSpecialHouseIntroduce = null;
    target.llSpecialHouseItemBg = null;
    target.tvSpecialHouseAll = null;
    target.rlSpecialHouseBg = null;
    target.ivBuyExpensivePay = null;
    target.ivSpecialIcon = null;
    target.m1V1EntranceView = null;
    target.mPriceChangedNoitce = null;
    target.mOpenNotice = null;
    target.tvAroundAddress = null;
    target.llDynamicBg = null;
    target.ilHouseDetailDynamicBg = null;
    target.tvDynamicMore = null;
    target.tvDynamicSub = null;
    target.llDynamicSubBg = null;
    target.tvSeeMoreInformation = null;
    target.btConsultantSay = null;
    target.mRecommendedLayout = null;
    target.mRecommendedTitle = null;
    target.mRecommendedView = null;
    target.tvDiscountContent = null;
    target.tvDiscountButton = null;
    target.rlDiscountBg = null;
    target.tvCarTitle = null;
    target.tvSeeCarContent = null;
    target.tvCarButtonDiscount = null;
    target.rlCarBg = null;
    target.ilHouseDetailDiscountBg = null;
    target.tvGuaranteeHeadTitle = null;
    target.ivTagIcon = null;
    target.tvGuaranteeDetailEntry = null;
    target.rvGuaranteeItemBg = null;
    target.tvGuaranteeContent = null;
    target.tvGuaranteeDetailBt = null;
    target.llContentBg = null;
    target.tvGuaranteeOrderBt = null;
    target.rlGuaranteeBg = null;
    target.rlSaveBuyBg = null;
    target.tvSaveBuyTag = null;
    target.llVideoTagBg = null;
    target.ckVideo = null;
    target.ckPicture = null;

    // Each listener reaches the fragment through the captured constructor parameter. Until
    // setOnClickListener(null) runs, the view still links back to the fragment through it;
    // removing the listener cuts that link.
    btAgainLoadView.setOnClickListener(null);
    // The binder's own copy is dropped as well, so the binder no longer holds the view either.
    btAgainLoadView = null;
    // Passing null removes the listener but leaves the view clickable. setOnClickListener sets
    // that flag and never clears it, so the view still takes taps, which now do nothing.
    llEstatePriceTrendsView.setOnClickListener(null);
    llEstatePriceTrendsView = null;
    llGetOpenNoticeView.setOnClickListener(null);
    llGetOpenNoticeView = null;
    rlLookAllConsultantCommentView.setOnClickListener(null);
    rlLookAllConsultantCommentView = null;
    ivConsultantAvatarView.setOnClickListener(null);
    ivConsultantAvatarView = null;
    rlHouseConsultBgView.setOnClickListener(null);
    rlHouseConsultBgView = null;
    tvDoorModelSizeView.setOnClickListener(null);
    tvDoorModelSizeView = null;
    rlAroundContentView.setOnClickListener(null);
    rlAroundContentView = null;
    llTraficView.setOnClickListener(null);
    llTraficView = null;
    llLifeView.setOnClickListener(null);
    llLifeView = null;
    llHospitalView.setOnClickListener(null);
    llHospitalView = null;
    llSchoolView.setOnClickListener(null);
    llSchoolView = null;
    ivCommentAvatarView.setOnClickListener(null);
    ivCommentAvatarView = null;
    btCommentSayView.setOnClickListener(null);
    btCommentSayView = null;
    rlUserCommentSizeView.setOnClickListener(null);
    rlUserCommentSizeView = null;
    rlUserWriteCommentBgView.setOnClickListener(null);
    rlUserWriteCommentBgView = null;
    ivHouseHelpMyView.setOnClickListener(null);
    ivHouseHelpMyView = null;
    tvHouseBuildSizeView.setOnClickListener(null);
    tvHouseBuildSizeView = null;
    llHouseDetailSubBgView.setOnClickListener(null);
    llHouseDetailSubBgView = null;
    // The uncast synopsis view is detached in the same way; its fragment field was already cleared
    // above.
    ilHouseSynopsisView.setOnClickListener(null);
    ilHouseSynopsisView = null;
    tvConsultationView.setOnClickListener(null);
    tvConsultationView = null;
    rlJuliverServiceBgView.setOnClickListener(null);
    rlJuliverServiceBgView = null;
    tvDoorModelHeadTitleView.setOnClickListener(null);
    tvDoorModelHeadTitleView = null;
    tvSpecialHouseAllView.setOnClickListener(null);
    tvSpecialHouseAllView = null;
    tvDynamicMoreView.setOnClickListener(null);
    tvDynamicMoreView = null;
    llDynamicSubBgView.setOnClickListener(null);
    llDynamicSubBgView = null;
    tvSeeMoreInformationView.setOnClickListener(null);
    tvSeeMoreInformationView = null;
    btConsultantSayView.setOnClickListener(null);
    btConsultantSayView = null;
    tvDiscountButtonView.setOnClickListener(null);
    tvDiscountButtonView = null;
    tvCarButtonDiscountView.setOnClickListener(null);
    tvCarButtonDiscountView = null;
    tvGuaranteeDetailEntryView.setOnClickListener(null);
    tvGuaranteeDetailEntryView = null;
    rlSaveBuyBgView.setOnClickListener(null);
    rlSaveBuyBgView = null;
    // The two checkboxes lose only their click listener here. Their checked state is not reset by
    // this binder.
    ckVideoView.setOnClickListener(null);
    ckVideoView = null;
    ckPictureView.setOnClickListener(null);
    ckPictureView = null;
  }
}
