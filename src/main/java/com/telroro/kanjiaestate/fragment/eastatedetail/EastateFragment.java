/*
 * Shows one estate's detail page, built from the Bundle passed to newInstance plus one network
 * request for user comments. onCreateView binds the views, keeps the arguments in mData and calls
 * loadData. loadData fills the pictures, tags, prices, address, consultant and comment sections,
 * and hides a section when its source value is empty or zero. onClick sends taps either to other
 * screens, mostly with mData as extras, or to the leave-phone bar for this project. onDestroyView
 * cancels the comment request before unbinding, because that request's callback writes to bound
 * views.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.activity.HouseSynopsisActivity;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.activity.SpecialCarSeeHouseActivity;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.activity.WriteCommentActivity;
import com.telroro.kanjiaestate.adapter.housedetail.EstatePicAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.EstateViewPagerAdapter;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.telroro.kanjiaestate.fragment.roomModel.AroundModelFragment;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.CustomScrollViewSlideInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivity.extra;
import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivity.list;

/** 楼盘详情: the estate's page, from the data its opener handed over. */
public class EastateFragment extends Fragment {

    /**
     * ButterKnife sets these views in onCreateView and clears them in onDestroyView, so they are
     * valid only between those two calls.
     */
    @BindView(R.id.bt_again_load) Button btAgainLoad;
    @BindView(R.id.ll_no_net) LinearLayout llNoNet;
    @BindView(R.id.house_detail_viewpager_pic) ViewPager houseDetailViewpagerPic;
    @BindView(R.id.tv_pic_count) TextView tvPicCount;
    @BindView(R.id.tv_house_name) TextView tvHouseName;
    @BindView(R.id.fl_house_biaoqian) FlowTagLayout flHouseBiaoqian;
    @BindView(R.id.tv_unit_price) TextView tvUnitPrice;
    @BindView(R.id.tv_total_price) TextView tvTotalPrice;
    @BindView(R.id.tv_open_time) TextView tvOpenTime;
    @BindView(R.id.adress) TextView adress;
    @BindView(R.id.iv_adress_map) ImageView ivAdressMap;
    @BindView(R.id.tv_estate_price_trends) TextView tvEstatePriceTrends;
    @BindView(R.id.ll_estate_price_trends) LinearLayout llEstatePriceTrends;
    @BindView(R.id.tv_get_open_notice) TextView tvGetOpenNotice;
    @BindView(R.id.ll_get_open_notice) LinearLayout llGetOpenNotice;
    @BindView(R.id.ll_detail_tag) RelativeLayout mHouseDetailView;
    @BindView(R.id.tv_consult_review_total) TextView tvConsultReviewTotal;
    @BindView(R.id.rl_look_all_consultant_comment) RelativeLayout rlLookAllConsultantComment;
    @BindView(R.id.iv_consultant_avatar) ImageView ivConsultantAvatar;
    @BindView(R.id.tv_consultant_name) TextView tvConsultantName;
    @BindView(R.id.tv_consultant_content) TextView tvConsultantContent;
    @BindView(R.id.cb_consultant_pull_and_down) CheckBox ckConsultant;
    @BindView(R.id.rv_consultant_pic) RecyclerView rvConsultantPic;
    @BindView(R.id.rl_house_consult_bg) RelativeLayout rlHouseConsultBg;
    @BindView(R.id.tv_door_model_size) TextView tvDoorModelSize;
    @BindView(R.id.rl_door_room_content) RelativeLayout rlDoorRoomContent;
    @BindView(R.id.rl_around_content) RelativeLayout rlAroundContent;
    @BindView(R.id.mv_mapView) MapView mvMap;
    @BindView(R.id.tv_trafic) TextView tvTrafic;
    @BindView(R.id.ll_trafic) LinearLayout llTrafic;
    @BindView(R.id.tv_life) TextView tvLife;
    @BindView(R.id.ll_life) LinearLayout llLife;
    @BindView(R.id.tv_hospital) TextView tvHospital;
    @BindView(R.id.ll_hospital) LinearLayout llHospital;
    @BindView(R.id.tv_school) TextView tvSchool;
    @BindView(R.id.ll_school) LinearLayout llSchool;
    @BindView(R.id.ll_around_poi) LinearLayout llAroundPoi;
    @BindView(R.id.iv_comment_avatar) ImageView ivCommentAvatar;
    @BindView(R.id.bt_comment_say) TextView btCommentSay;
    @BindView(R.id.tv_comment_name) TextView tvCommentName;
    @BindView(R.id.tv_comment_tag) TextView tvCommentTag;
    @BindView(R.id.iv_comment_icon) ImageView ivCommentIcon;
    @BindView(R.id.tv_regional_content) TextView tvRegionalContent;
    @BindView(R.id.cb_comment_pull_and_down) CheckBox ckComment;
    @BindView(R.id.ll_area_bg) RelativeLayout llAreaBg;
    @BindView(R.id.tv_uesr_comment) TextView tvUesrComment;
    @BindView(R.id.tv_check_user_comment_all) TextView tvCheckUserCommentAll;
    @BindView(R.id.rl_user_comment_size) RelativeLayout rlUserCommentSize;
    @BindView(R.id.ll_user_comment_bg) LinearLayout llUserCommentBg;
    @BindView(R.id.tv_no_comment) TextView tvNoComment;
    @BindView(R.id.v_no_comment) View vNoComment;
    @BindView(R.id.rl_user_write_comment_bg) RelativeLayout rlUserWriteCommentBg;
    @BindView(R.id.tv_see_other_text) TextView tvSeeOtherText;
    @BindView(R.id.rv_see_house_record) RecyclerView rvSeeHouseRecord;
    /**
     * Read by scrollToDoorModel, which another class can call at any time, including when no view
     * is bound.
     */
    @BindView(R.id.scrollview) CustomScrollViewSlideInterface scrollview;
    @BindView(R.id.iv_house_help_my) ImageView ivHouseHelpMy;
    @BindView(R.id.tv_consult_comment_data) TextView tvConsultCommentData;
    @BindView(R.id.ck_consult_comment_like_pic) CheckBox ckConsultCommentLikePic;
    @BindView(R.id.tv_consult_comment_like_count) TextView tvConsultCommentLikeCount;
    @BindView(R.id.ll_qa_one) LinearLayout llQaOne;
    @BindView(R.id.tv_house_build_size) TextView tvHouseBuildSize;
    @BindView(R.id.ll_build_detail_bg) LinearLayout llBuildDetailBg;
    @BindView(R.id.rl_build_bg) RelativeLayout rlBuildBg;
    @BindView(R.id.tv_house_detail_order) TextView tvHouseDetailOrder;
    @BindView(R.id.ll_house_detail_sub_bg) LinearLayout llHouseDetailSubBg;
    @BindView(R.id.ll_build_pic_bg) LinearLayout llBuildPicBg;
    @BindView(R.id.ll_open_time_bg) LinearLayout llOpenTimeBg;
    @BindView(R.id.ll_adress_map_bg) LinearLayout llAdressMapBg;
    @BindView(R.id.ll_door_model_bg) LinearLayout llDoorModelBg;
    @BindView(R.id.tv_synopsis_title) TextView tvSynopsisTitle;
    @BindView(R.id.tv_synopsis_title_content) TextView tvSynopsisContent;
    @BindView(R.id.tv_synopsis_epilogue_content) TextView tvSynopsisEpilogueContent;
    @BindView(R.id.tv_synopsis_project_label) TextView tvSynopsisProjectLabel;
    @BindView(R.id.tv_synopsis_project_labels) TextView tvSynopsisProjectLabels;
    @BindView(R.id.tv_synopsis_name) TextView tvSynopsisName;
    @BindView(R.id.iv_synopsis_pic) ImageView ivSynopsisPic;
    @BindView(R.id.tv_consultation) TextView tvConsultation;
    @BindView(R.id.rl_juliver_service_bg) RelativeLayout rlJuliverServiceBg;
    @BindView(R.id.tv_unit_price_title) TextView tvUnitPriceTitle;
    @BindView(R.id.tv_total_price_title) TextView tvTotalPriceTitle;
    @BindView(R.id.tv_synopsis_consultant_title) TextView tvSynopsisConsultantTitle;
    @BindView(R.id.tv_refer_price_title) TextView tvReferPriceTitle;
    @BindView(R.id.tv_refer_price) TextView tvReferPrice;
    @BindView(R.id.tv_door_model_head_title) TextView tvDoorModelHeadTitle;
    @BindView(R.id.tv_special_house_introduce) TextView tvSpecialHouseIntroduce;
    @BindView(R.id.ll_special_house_item_bg) LinearLayout llSpecialHouseItemBg;
    @BindView(R.id.tv_special_house_all) TextView tvSpecialHouseAll;
    @BindView(R.id.rl_special_house_bg) RelativeLayout rlSpecialHouseBg;
    @BindView(R.id.iv_buy_expensive_pay) ImageView ivBuyExpensivePay;
    @BindView(R.id.iv_special_icon) ImageView ivSpecialIcon;
    @BindView(R.id.iv_1v1_view) ImageView m1V1EntranceView;
    @BindView(R.id.iv_price_changed) ImageView mPriceChangedNoitce;
    @BindView(R.id.iv_open_notice) ImageView mOpenNotice;
    @BindView(R.id.tv_around_address) TextView tvAroundAddress;
    @BindView(R.id.ll_dynamic_bg) LinearLayout llDynamicBg;
    @BindView(R.id.il_house_detail_dynamic_bg) View ilHouseDetailDynamicBg;
    @BindView(R.id.tv_dynamic_more) TextView tvDynamicMore;
    @BindView(R.id.tv_dynamic_sub) TextView tvDynamicSub;
    @BindView(R.id.ll_dynamic_sub_bg) LinearLayout llDynamicSubBg;
    @BindView(R.id.tv_see_more_information) TextView tvSeeMoreInformation;
    @BindView(R.id.bt_consultant_say) TextView btConsultantSay;
    @BindView(R.id.view_recommend_consultant) View mRecommendedLayout;
    @BindView(R.id.tv_title) TextView mRecommendedTitle;
    @BindView(R.id.rv_recommended) RecyclerView mRecommendedView;
    @BindView(R.id.tv_discount_content) TextView tvDiscountContent;
    @BindView(R.id.tv_discount_button) TextView tvDiscountButton;
    @BindView(R.id.rl_discount_bg) RelativeLayout rlDiscountBg;
    @BindView(R.id.tv_car_title) TextView tvCarTitle;
    @BindView(R.id.tv_see_car_content) TextView tvSeeCarContent;
    @BindView(R.id.tv_car_button_discount) TextView tvCarButtonDiscount;
    @BindView(R.id.rl_car_bg) RelativeLayout rlCarBg;
    @BindView(R.id.il_house_detail_discount_bg) LinearLayout ilHouseDetailDiscountBg;
    @BindView(R.id.tv_guarantee_head_title) TextView tvGuaranteeHeadTitle;
    @BindView(R.id.iv_tag_icon) ImageView ivTagIcon;
    @BindView(R.id.tv_guarantee_detail_entry) TextView tvGuaranteeDetailEntry;
    @BindView(R.id.rv_guarantee_item_bg) RecyclerView rvGuaranteeItemBg;
    @BindView(R.id.tv_guarantee_content) TextView tvGuaranteeContent;
    @BindView(R.id.tv_guarantee_detail_bt) TextView tvGuaranteeDetailBt;
    @BindView(R.id.ll_content_bg) LinearLayout llContentBg;
    @BindView(R.id.tv_guarantee_order_bt) TextView tvGuaranteeOrderBt;
    @BindView(R.id.rl_guarantee_bg) RelativeLayout rlGuaranteeBg;
    @BindView(R.id.rl_save_buy_bg) RelativeLayout rlSaveBuyBg;
    @BindView(R.id.tv_save_buy_tag) TextView tvSaveBuyTag;
    @BindView(R.id.ll_video_tag_bg) LinearLayout llVideoTagBg;
    @BindView(R.id.ck_video) CheckBox ckVideo;
    @BindView(R.id.ck_picture) CheckBox ckPicture;
    @BindView(R.id.il_house_synopsis) View ilHouseSynopsis;

    /**
     * Holds the arguments Bundle, or an empty Bundle when none were set. Every section reads from
     * it, and most screens opened from here receive it as extras.
     */
    private Bundle mData;
    /**
     * Returned by bind and set to null after unbind, so a second onDestroyView does not unbind
     * again.
     */
    private Unbinder mUnbinder;
    /**
     * Holds the running user-comments request started by loadData. It is unsubscribed in
     * onDestroyView so its callback cannot reach views that are no longer bound.
     */
    private Subscription mComments;

    /**
     * Stores data as the fragment's arguments. Android keeps arguments when it re-creates a
     * fragment, so onCreateView reads them back instead of relying on a field.
     */
    public static EastateFragment newInstance(Bundle data) {
        EastateFragment fragment = new EastateFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_eastate, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The empty-Bundle fallback means the reads in loadData and the extras passed in onClick
        // never work on a null Bundle.
        mData = getArguments() != null ? getArguments() : new Bundle();
        // loadData runs on every view creation, so coming back from the back stack rebuilds every
        // section from mData and sends the comment request again.
        loadData();
        return view;
    }

    /**
     * With no connection, loadData only shows the no-net layout and returns, and the other views
     * keep whatever the layout gives them; the retry button calls loadData again. When connected,
     * it hides that layout, fills each section at once from mData and ends by starting the single
     * comment request.
     */
    private void loadData() {
        if (!NetWorkUtil.isConnectedByState(getContext())) {
            llNoNet.setVisibility(View.VISIBLE);
            return;
        }
        // Hiding the layout here means a successful retry removes the no-net layout that an
        // earlier offline call showed.
        llNoNet.setVisibility(View.GONE);
        // The same name fills both the header and the synopsis card.
        String name = extra(mData, HouseDetailsPageActivity.PROJECT_NAME);
        tvHouseName.setText(name);
        tvSynopsisName.setText(name);
        List<String> pics = list(mData, HouseDetailsPageActivity.PICS);
        // Inflates one ImageView per picture string, using the pager as parent for layout params
        // but without attaching. EstateViewPagerAdapter then gets them as pages, so three strings
        // give three pages.
        List<ImageView> pages = new ArrayList<>();
        for (String pic : pics) {
            ImageView page = (ImageView) getLayoutInflater().inflate(R.layout.item_estate_pic, houseDetailViewpagerPic, false);
            EstatePicAdapter.load(page, pic);
            pages.add(page);
        }
        houseDetailViewpagerPic.setAdapter(new EstateViewPagerAdapter(pages));
        // The counter starts at "1/N" for the first page. With no pictures it stays blank instead
        // of showing "1/0".
        tvPicCount.setText(pics.isEmpty() ? "" : "1/" + pics.size());
        // onPageSelected gives a 0-based position, so with five pictures, position 1 shows "2/5".
        houseDetailViewpagerPic.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvPicCount.setText((position + 1) + "/" + pics.size());
            }
        });
        // The video checkbox appears only when a video value is present. Tapping it opens
        // HousePicActivity in video mode.
        ckVideo.setVisibility(TextUtils.isEmpty(extra(mData, HouseDetailsPageActivity.VIDEO)) ? View.GONE : View.VISIBLE);
        List<String> tags = list(mData, HouseDetailsPageActivity.TAGS);
        // One tag list feeds both the flow layout, one item per tag, and the synopsis line, joined
        // with spaces, so ["A", "B"] shows "A B".
        flHouseBiaoqian.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_estate_tag, tags));
        tvSynopsisProjectLabels.setText(TextUtils.join(" ", tags));
        tvUnitPrice.setText(extra(mData, HouseDetailsPageActivity.PRICE));
        tvTotalPrice.setText(extra(mData, HouseDetailsPageActivity.TOTAL_PRICE));
        String openTime = extra(mData, HouseDetailsPageActivity.OPEN_TIME);
        // The open time is formatted into the string resource, and its row is hidden when the
        // value is empty.
        tvOpenTime.setText(getString(R.string.estate_open_time, openTime));
        llOpenTimeBg.setVisibility(openTime.isEmpty() ? View.GONE : View.VISIBLE);
        llGetOpenNotice.setVisibility(extra(mData, HouseDetailsPageActivity.OPEN_NOTICE_URL).isEmpty() ? View.GONE : View.VISIBLE);
        // getInt returns 0 for a missing key, so a missing or zero area id or house type id hides
        // the price-trend or floor-plan entry. Tapping either entry opens HouseActivity with
        // mData.
        llEstatePriceTrends.setVisibility(mData.getInt(HouseActivity.BUNDLE_AREA_ID) == 0 ? View.GONE : View.VISIBLE);
        llDoorModelBg.setVisibility(mData.getInt(HouseActivity.BUNDLE_HOUSE_TYPE_ID) == 0 ? View.GONE : View.VISIBLE);
        // The guarantee entry is shown only when a URL is present; onClick hands that URL to
        // PageSkipUtils.
        tvGuaranteeDetailEntry.setVisibility(extra(mData, HouseDetailsPageActivity.GUARANTEE_URL).isEmpty() ? View.GONE : View.VISIBLE);
        String address = extra(mData, HouseDetailsPageActivity.ADDRESS);
        adress.setText(address);
        tvAroundAddress.setText(address);
        tvSynopsisContent.setText(extra(mData, HouseDetailsPageActivity.SYNOPSIS));
        // The consultant name is also shown as the author of the area comment. An empty name hides
        // the consultant card.
        String consultant = extra(mData, ConsultantDetailFragment.NAME);
        rlHouseConsultBg.setVisibility(consultant.isEmpty() ? View.GONE : View.VISIBLE);
        tvConsultantName.setText(consultant);
        tvConsultantContent.setText(extra(mData, ConsultantDetailFragment.INTRODUCE));
        // Checking the box expands the introduction to up to 100 lines; unchecking collapses it
        // back to 2.
        ckConsultant.setOnCheckedChangeListener((v, checked) -> tvConsultantContent.setMaxLines(checked ? 100 : 2));
        String areaComment = extra(mData, AroundModelFragment.AREA_COMMENT);
        // The area-comment section hides when there is no comment text, and its toggle collapses
        // the text to 3 lines instead of 2.
        llAreaBg.setVisibility(areaComment.isEmpty() ? View.GONE : View.VISIBLE);
        tvCommentName.setText(consultant);
        tvCommentTag.setText(extra(mData, ConsultantDetailFragment.ROLE));
        tvRegionalContent.setText(areaComment);
        ckComment.setOnCheckedChangeListener((v, checked) -> tvRegionalContent.setMaxLines(checked ? 100 : 3));
        // The news block shows only when a news title is present; tv_dynamic_more opens
        // NewsContentDetailActivity with mData.
        ilHouseDetailDynamicBg.setVisibility(extra(mData, NewsContentDetailActivity.TITLE).isEmpty() ? View.GONE : View.VISIBLE);
        // The count shows 0 until the request answers, and it stays 0 if the request fails.
        tvUesrComment.setText(getString(R.string.estate_user_comment, 0));
        // On success, the count is the number of rows, the empty label shows only when there are
        // no rows, and the preview shows the first row's content. On failure, the message is only
        // toasted.
        mComments = EstateComments.users(extra(mData, HouseDetailsPageActivity.PROJECT), rows -> {
            tvUesrComment.setText(getString(R.string.estate_user_comment, rows.size()));
            tvNoComment.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            tvSeeOtherText.setText(rows.isEmpty() ? "" : rows.get(0).content);
        }, msg -> XToast.showShort(getContext(), msg));
    }

    /**
     * Does nothing while scrollview is null, that is, before binding or after unbinding. Otherwise
     * it smoothly scrolls to the value getTop reports for the floor-plan section.
     */
    public void scrollToDoorModel() {
        if (scrollview != null) {
            scrollview.smoothScrollTo(0, llDoorModelBg.getTop());
        }
    }

    /**
     * Every id listed here has a case below. Most cases pass mData on, so the next screen sees the
     * same estate values.
     */
    @OnClick({R.id.bt_again_load, R.id.ll_estate_price_trends, R.id.ll_get_open_notice, R.id.rl_look_all_consultant_comment,
            R.id.iv_consultant_avatar, R.id.rl_house_consult_bg, R.id.tv_door_model_size, R.id.rl_around_content,
            R.id.ll_trafic, R.id.ll_life, R.id.ll_hospital, R.id.ll_school, R.id.iv_comment_avatar, R.id.bt_comment_say,
            R.id.rl_user_comment_size, R.id.rl_user_write_comment_bg, R.id.iv_house_help_my, R.id.tv_house_build_size,
            R.id.ll_house_detail_sub_bg, R.id.il_house_synopsis, R.id.tv_consultation, R.id.rl_juliver_service_bg,
            R.id.tv_door_model_head_title, R.id.tv_special_house_all, R.id.tv_dynamic_more, R.id.ll_dynamic_sub_bg,
            R.id.tv_see_more_information, R.id.bt_consultant_say, R.id.tv_discount_button, R.id.tv_car_button_discount,
            R.id.tv_guarantee_detail_entry, R.id.rl_save_buy_bg, R.id.ck_video, R.id.ck_picture})
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry checks the connection again first, so a tap while still offline gives a toast
            // instead of rebuilding the same no-net state.
            case R.id.bt_again_load:
                if (NetWorkUtil.isConnectedByState(getContext())) {
                    loadData();
                } else {
                    XToast.showShort(getContext(), R.string.no_net);
                }
                break;
            // Both the surroundings block and the traffic row open the surroundings screen on the
            // traffic tab.
            case R.id.rl_around_content:
            case R.id.ll_trafic:
                openAround(AroundModelFragment.TAB_TRAFFIC);
                break;
            case R.id.ll_life:
                openAround(AroundModelFragment.TAB_LIFE);
                break;
            case R.id.ll_hospital:
                openAround(AroundModelFragment.TAB_HOSPITAL);
                break;
            case R.id.ll_school:
                openAround(AroundModelFragment.TAB_SCHOOL);
                break;
            // Both avatars open the consultant-detail entrance of HouseActivity with the estate
            // data.
            case R.id.iv_consultant_avatar:
            case R.id.iv_comment_avatar:
                startActivity(HouseActivity.estateIntent(getContext(), HouseActivity.ENTRANCE_CONSULTANT_DETAIL, mData));
                break;
            case R.id.rl_look_all_consultant_comment:
                // Switching to the comment tab works only when the host is
                // HouseDetailsPageActivity; in any other host the tap does nothing.
                if (getActivity() instanceof HouseDetailsPageActivity) {
                    ((HouseDetailsPageActivity) getActivity()).showTab(HouseDetailsPageActivity.TAB_COMMENT);
                }
                break;
            case R.id.il_house_synopsis:
            case R.id.tv_see_more_information:
            case R.id.tv_house_build_size:
                startActivity(new Intent(getContext(), HouseSynopsisActivity.class).putExtras(mData));
                break;
            case R.id.tv_dynamic_more:
                startActivity(new Intent(getContext(), NewsContentDetailActivity.class).putExtras(mData));
                break;
            case R.id.ll_estate_price_trends:
                startActivity(HouseActivity.estateIntent(getContext(), HouseActivity.ENTRANCE_AREA_DATA, mData));
                break;
            case R.id.tv_door_model_size:
            case R.id.tv_door_model_head_title:
                startActivity(HouseActivity.estateIntent(getContext(), HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL, mData));
                break;
            // The car screen is started without mData, unlike the screens above.
            case R.id.tv_car_button_discount:
                startActivity(new Intent(getContext(), SpecialCarSeeHouseActivity.class));
                break;
            case R.id.rl_user_comment_size:
                startActivity(new Intent(getContext(), UserHouseCommentActivity.class).putExtras(mData));
                break;
            case R.id.rl_user_write_comment_bg:
                startActivity(new Intent(getContext(), WriteCommentActivity.class).putExtras(mData));
                break;
            case R.id.ll_get_open_notice:
                PageSkipUtils.onSkipByProtocol(getContext(), extra(mData, HouseDetailsPageActivity.OPEN_NOTICE_URL));
                break;
            case R.id.tv_guarantee_detail_entry:
                PageSkipUtils.onSkipByProtocol(getContext(), extra(mData, HouseDetailsPageActivity.GUARANTEE_URL));
                break;
            // Tapping a checkbox toggles it, so it is unchecked again to make it act as a button.
            // SHOW_VIDEO is true only for the video box, so one picture screen opens in either
            // video or picture mode.
            case R.id.ck_video:
            case R.id.ck_picture:
                ((CheckBox) view).setChecked(false);
                startActivity(new Intent(getContext(), HousePicActivity.class).putExtras(mData)
                        .putExtra(HousePicActivity.SHOW_VIDEO, view.getId() == R.id.ck_video));
                break;
            // Every one of these prompts opens the same leave-phone bar for the project value.
            case R.id.rl_house_consult_bg:
            case R.id.bt_consultant_say:
            case R.id.tv_consultation:
            case R.id.bt_comment_say:
            case R.id.tv_discount_button:
            case R.id.ll_house_detail_sub_bg:
            case R.id.ll_dynamic_sub_bg:
            case R.id.iv_house_help_my:
            case R.id.rl_juliver_service_bg:
            case R.id.rl_save_buy_bg:
            case R.id.tv_special_house_all:
                LeavePhoneNumBottomBar.leavePhone(getActivity(), extra(mData, HouseDetailsPageActivity.PROJECT));
                break;
            default:
                break;
        }
    }

    /**
     * Copies mData into a new Bundle before adding the tab, so the fragment's own arguments stay
     * unchanged for later taps.
     */
    private void openAround(int tab) {
        Bundle data = new Bundle(mData);
        data.putInt(AroundModelFragment.TAB, tab);
        startActivity(HouseActivity.estateIntent(getContext(), HouseActivity.ENTRANCE_AROUND, data));
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending comment request before unbinding, because its callback sets text on
        // bound views.
        super.onDestroyView();
        if (mComments != null) {
            mComments.unsubscribe();
        }
        // Guarded and then set to null, so a repeated call skips unbind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
