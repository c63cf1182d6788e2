/*
 * Shows a consultant profile built only from the arguments bundle, with no request of its own.
 * initData keeps the bundle, and loadData fills the name views, the role, the introduction, the
 * tag list and the contact entries, or leaves a failure message on the loading layer when the
 * device is offline. Tapping that layer retries loadData; the other click targets go back, expand
 * the introduction or open the dialer with the phone number.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.net.NetWorkUtil;

import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivity.extra;

/** 置业顾问详情: the consultant its opener hands over (the estate's consultant). */
public class ConsultantDetailFragment extends AppSupportFragment {

    /**
     * Bundle keys the opener must use; the values are read back through
     * HouseDetailsPageActivity.extra and list.
     */
    public static final String NAME = "consultant_name";
    public static final String ROLE = "consultant_role";
    public static final String PHONE = "consultant_phone";
    public static final String TAGS = "consultant_tags";
    public static final String INTRODUCE = "consultant_intro";

    @BindView(R.id.fl_activity) FrameLayout flActivity;
    @BindView(R.id.user_info_about_detail) TextView introduceView;
    @BindView(R.id.user_info_customer) TextView serviceView;
    @BindView(R.id.user_info_indicator_layout) LinearLayout indicatorLayoutParent;
    @BindView(R.id.user_info_pop_layout) LinearLayout popLayout;
    @BindView(R.id.user_image_header) ImageView headerImageView;
    @BindView(R.id.user_image_header_bg) View headerBgView;
    @BindView(R.id.user_info_pop_image) ImageView headerPopImageView;
    @BindView(R.id.user_scroll_view) NestedScrollView scrollView;
    @BindView(R.id.user_list_view) RecyclerView recyclerView;
    @BindView(R.id.user_info_toolbar) Toolbar toolbar;
    @BindView(R.id.user_info_barlayout) ButtonBarLayout buttonBarLayout;
    @BindView(R.id.user_info_toolbar_name) TextView toolNameView;
    @BindView(R.id.user_info_toolbar_image) ImageView headerToolbarImage;
    @BindView(R.id.user_info_back) ImageView backView;
    @BindView(R.id.user_info_share) ImageView shareView;
    @BindView(R.id.user_info_indicator) HorizontalScrollView indicatorLayout;
    @BindView(R.id.user_info_toolbar_line2) View toolLine2;
    @BindView(R.id.user_info_collage) TextView collageView;
    @BindView(R.id.user_info_role) TextView roleView;
    @BindView(R.id.user_info_pop_role) TextView rolePopView;
    @BindView(R.id.user_info_nickname2) TextView nickNameView;
    @BindView(R.id.user_info_toolbar_line1) View toolLine1;
    @BindView(R.id.user_info_list_title) LinearLayout infoTitles;
    @BindView(R.id.user_info_contact) TextView contactView;
    @BindView(R.id.user_info_see_more) ImageView seeMoreView;
    @BindView(R.id.user_info_about_me) FlowTagLayout tagsLayout;
    @BindView(R.id.user_info_about) View aboutView;
    @BindView(R.id.tv_page_loading) TextView loadingTipView;
    @BindView(R.id.animation_view) LottieAnimationView loadingView;
    @BindView(R.id.layout_loading) View loadingLayout;
    @BindViews({R.id.user_info_nickname, R.id.user_info_toolbar_name, R.id.user_info_pop_name}) TextView[] nameViews;

    /**
     * Never null after initData, because a fragment created without arguments gets an empty
     * bundle.
     */
    private Bundle mData;

    public static ConsultantDetailFragment newInstance(Bundle data) {
        ConsultantDetailFragment fragment = new ConsultantDetailFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consultant_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mData = getArguments() != null ? getArguments() : new Bundle();
        loadData();
    }

    private void loadData() {
        // The loading layer covers the page until every field is filled; only the last line of
        // this method hides it.
        loadingLayout.setVisibility(View.VISIBLE);
        loadingTipView.setText(R.string.consultant_loading);
        // When offline the layer stays up with the failure text and nothing is filled; since
        // layout_loading is a click target, tapping it runs loadData again.
        if (!NetWorkUtil.isConnectedByState(mContext)) {
            loadingTipView.setText(R.string.consultant_load_fail);
            return;
        }
        for (TextView name : nameViews) {
            name.setText(extra(mData, NAME));
        }
        roleView.setText(extra(mData, ROLE));
        rolePopView.setText(extra(mData, ROLE));
        introduceView.setText(extra(mData, INTRODUCE));
        // The tags are rendered as one item_estate_tag view per string through a plain
        // ArrayAdapter.
        tagsLayout.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_estate_tag, HouseDetailsPageActivity.list(mData, TAGS)));
        // isEmpty is called on the result, so extra must give a non-null string here; an empty one
        // hides both the contact view and the pop layout.
        boolean hasPhone = !extra(mData, PHONE).isEmpty();
        contactView.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        popLayout.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @OnClick({R.id.user_info_back, R.id.user_info_contact, R.id.user_info_see_more, R.id.layout_loading, R.id.user_info_pop_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_info_back:
                _mActivity.onBackPressed();
                break;
            case R.id.user_info_see_more:
                // Toggles the limit: 3 becomes 100, and any other value, including the starting
                // limit if it is not 3, becomes 3.
                introduceView.setMaxLines(introduceView.getMaxLines() == 3 ? 100 : 3);
                break;
            case R.id.layout_loading:
                loadData();
                break;
            // Reached by user_info_contact and user_info_pop_contact; ACTION_DIAL only fills the
            // dialer with the number, and the user still places the call.
            default:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + extra(mData, PHONE))));
                break;
        }
    }
}
