/*
 * Shows one house type: a picture pager, price and area figures, room descriptions, the
 * consultant, and two lists of related types, with a bottom bar for favorites and leaving a phone
 * number. initData reads the type id and asks the presenter to load. showDetail stores the result
 * in mDetail and fills the views, and later clicks and the favorite callback read mDetail. Tapping
 * a related type starts a new instance of this same fragment for that type's id.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseTypeDetailComponent;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity.TypeBean;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;
import com.telroro.kanjiaestate.house.presenter.HouseTypeDetailPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.adapter.TextAdapter;
import com.telroro.kanjiaestate.house.view.adapter.ViewPagerAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/** A house type (HouseActivity entrance 1, bundle_house_type_id). */
public class HouseTypeDetailFragment extends AppSupportFragment<HouseTypeDetailPresenter> implements HouseTypeDetailContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.vp_pic)
    ViewPager vpPic;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.fl_tags)
    FlowTagLayout flTags;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_build_face)
    TextView tvBuildFace;
    @BindView(R.id.tv_inside_space)
    TextView tvInsideSpace;
    @BindView(R.id.tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.tv_floor_height)
    TextView tvFloorHeight;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_belong_house)
    TextView tvBelongHouse;
    @BindView(R.id.v_consultant)
    View vConsultant;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_good_describe)
    TextView tvGoodDescribe;
    @BindView(R.id.tv_bad_describe)
    TextView tvBadDescribe;
    @BindView(R.id.tv_room_describe)
    TextView tvRoomDescribe;
    @BindView(R.id.v_other_type)
    View vOtherType;
    @BindView(R.id.tv_other_type_title)
    TextView tvOtherTypeTitle;
    @BindView(R.id.rv_other_type)
    RecyclerView rvOtherType;
    @BindView(R.id.v_same_price_type)
    View vSamePriceType;
    @BindView(R.id.tv_same_price_type_title)
    TextView tvSamePriceTypeTitle;
    @BindView(R.id.rv_same_price_type)
    RecyclerView rvSamePriceType;
    @BindView(R.id.il_bt_consult_connoisseur)
    TextView ilBtConsultConnoisseur;
    @BindView(R.id.tv_good_comment)
    TextView tvGoodComment;
    @BindView(R.id.iv_dialog_single_price)
    ImageView ivDialogSinglePrice;
    @BindView(R.id.il_tv_tag)
    TextView tvTag;
    @BindView(R.id.ll_orientation_floor_bg)
    LinearLayout llOrientationFloorBg;
    @BindView(R.id.tv_bedroom_title)
    TextView tvBedroomTitle;
    @BindView(R.id.tv_bedroom_content)
    TextView tvBedroomContent;
    @BindView(R.id.tv_liveroom_title)
    TextView tvLiveroomTitle;
    @BindView(R.id.tv_liveroom_content)
    TextView tvLiveroomContent;
    @BindView(R.id.tv_restaurant_title)
    TextView tvRestaurantTitle;
    @BindView(R.id.tv_restaurant_content)
    TextView tvRestaurantContent;
    @BindView(R.id.tv_kitchen_title)
    TextView tvKitchenTitle;
    @BindView(R.id.tv_kitchen_content)
    TextView tvKitchenContent;
    @BindView(R.id.tv_toilet_title)
    TextView tvToiletTitle;
    @BindView(R.id.tv_toilet_content)
    TextView tvToiletContent;
    @BindView(R.id.tv_terrace_title)
    TextView tvTerraceTitle;
    @BindView(R.id.tv_terrace_content)
    TextView tvTerraceContent;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;

    /**
     * Read from the arguments in initData. It is sent with every load and favorite request.
     */
    private int mHouseTypeId;
    /**
     * Null until showDetail runs. showFavorite updates its favorite flag, so the next toggle sends
     * the opposite of the latest server state.
     */
    private HouseTypeDetailEntity mDetail;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHouseTypeDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_type_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing key reads as 0.
        mHouseTypeId = getArguments().getInt(HouseActivity.BUNDLE_HOUSE_TYPE_ID);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        vpPic.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based, so page index 0 of 5 shows "1/5".
                tvPicNum.setText((position + 1) + "/" + vpPic.getAdapter().getCount());
            }
        });
        // mDetail is read when the bar is tapped and login has passed, not when the listener is
        // set. The request carries the opposite of its current favorite flag.
        llBelowBg.setOnFavoriteClickListener(v -> LoginManager.checkLogin(mContext,
                result -> mPresenter.favorite(mDetail.getProjectId(), mHouseTypeId, !mDetail.isFavorite())));
        // The phone-number form is opened with the house-type operation and the detail's project
        // id.
        llBelowBg.setOnLeavePhoneClickListener(v -> HouseActivity.discount(this, HouseActivity.OP_TYPE_HOUSE_TYPE, mDetail.getProjectId()));
        mPresenter.load(mHouseTypeId);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @OnClick({R.id.iv_avatar, R.id.il_bt_consult_connoisseur, R.id.iv_dialog_single_price})
    public void onViewClicked(View view) {
        // Clicks before the detail arrives are ignored, since each action needs mDetail.
        if (mDetail == null) {
            return;
        }
        // The price icon opens a tip dialog that shows the single price; the avatar and the
        // consult button both open the expert page by id.
        if (view.getId() == R.id.iv_dialog_single_price) {
            new AlertDialog.Builder(mContext)
                    .setMessage(getString(R.string.house_single_price_tip, mDetail.getSinglePrice()))
                    .setPositiveButton(R.string.connoisseur_tip_ok, null)
                    .show();
        } else {
            HouseActivity.openExpert(mContext, mDetail.getExpert().getId());
        }
    }

    @Override
    public void showDetail(HouseTypeDetailEntity detail) {
        mDetail = detail;
        titleBar.getCenterTextView().setText(detail.getProjectName());
        // Creates one ImageView per URL, with a placeholder color behind it while Glide loads the
        // image.
        List<ImageView> pics = new ArrayList<>();
        for (String url : detail.getPics()) {
            ImageView image = new ImageView(mContext);
            image.setBackgroundResource(R.color.house_placeholder);
            Glide.with(image).load(url).into(image);
            pics.add(image);
        }
        vpPic.setAdapter(new ViewPagerAdapter(pics));
        // The counter starts at "1/n" because the pager opens on its first page; for example, 3
        // URLs give "1/3". With no pictures it is blank.
        tvPicNum.setText(pics.isEmpty() ? "" : "1/" + pics.size());
        tvTypeName.setText(detail.getName());
        tvTag.setText(detail.getTag());
        flTags.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_house_choice, detail.getTags()));
        tvSinglePrice.setText(getString(R.string.house_price, detail.getSinglePrice()));
        tvTotalPrice.setText(getString(R.string.house_total_num, detail.getTotalPrice()));
        tvBuildFace.setText(getString(R.string.house_build_area, detail.getBuildArea()));
        tvInsideSpace.setText(getString(R.string.house_inside_area, detail.getInsideArea()));
        tvOrientation.setText(getString(R.string.house_orientation, detail.getOrientation()));
        tvFloorHeight.setText(getString(R.string.house_floor_height, detail.getFloorHeight()));
        tvType.setText(detail.getType());
        tvBelongHouse.setText(getString(R.string.house_belong, detail.getProjectName()));
        // The consultant block is hidden when no expert is given; its name and school are filled
        // only when one is.
        vConsultant.setVisibility(detail.getExpert() == null ? View.GONE : View.VISIBLE);
        if (detail.getExpert() != null) {
            tvName.setText(detail.getExpert().getName());
            tvSchool.setText(detail.getExpert().getSchool());
        }
        tvGoodComment.setText(detail.getGoodComment());
        tvGoodDescribe.setText(detail.getGood());
        tvBadDescribe.setText(detail.getBad());
        tvRoomDescribe.setText(detail.getDescribe());
        // The three arrays are index-aligned: rooms[i] is the key looked up in getRooms(), and
        // titles[i] and contents[i] are that room's views. A room with no entry hides both its
        // title and its content, so a missing "terrace" key hides the terrace row.
        String[] rooms = {"bedroom", "liveroom", "restaurant", "kitchen", "toilet", "terrace"};
        TextView[] titles = {tvBedroomTitle, tvLiveroomTitle, tvRestaurantTitle, tvKitchenTitle, tvToiletTitle, tvTerraceTitle};
        TextView[] contents = {tvBedroomContent, tvLiveroomContent, tvRestaurantContent, tvKitchenContent, tvToiletContent, tvTerraceContent};
        for (int i = 0; i < rooms.length; i++) {
            String content = detail.getRooms().get(rooms[i]);
            titles[i].setVisibility(content == null ? View.GONE : View.VISIBLE);
            contents[i].setVisibility(content == null ? View.GONE : View.VISIBLE);
            contents[i].setText(content);
        }
        // Both related lists go through the same helper with their own views and title strings.
        showTypes(vOtherType, tvOtherTypeTitle, R.string.house_other_types, rvOtherType, detail.getOtherTypes());
        showTypes(vSamePriceType, tvSamePriceTypeTitle, R.string.house_same_price_types, rvSamePriceType, detail.getSamePriceTypes());
        llBelowBg.setFavorite(detail.isFavorite());
    }

    /**
     * Hides the whole group when the list is empty, and formats the title with the count, for
     * example with 4 types. A click opens a new HouseTypeDetailFragment for the tapped type's id
     * through start.
     */
    private void showTypes(View group, TextView title, int titleRes, RecyclerView list, List<TypeBean> types) {
        group.setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
        title.setText(getString(titleRes, types.size()));
        TextAdapter<TypeBean> adapter = new TextAdapter<>();
        adapter.setNewData(types);
        adapter.setOnItemClickListener((a, v, position) -> start(HouseActivity.page(new HouseTypeDetailFragment(),
                HouseActivity.BUNDLE_HOUSE_TYPE_ID, types.get(position).getHouseTypeId())));
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
    }

    @Override
    public void showFavorite(HouseTypeDetailFavoriteEntity favorite) {
        // Writes the server's state into mDetail first, so the next favorite click sends its
        // opposite. It then updates the bar and shows an added or removed toast.
        mDetail.setFavorite(favorite.isFavorite());
        llBelowBg.setFavorite(favorite.isFavorite());
        showMessage(getString(favorite.isFavorite() ? R.string.house_favorite_added : R.string.house_favorite_removed));
    }

    @Override
    public void showMessage(@NonNull String message) {
        XToast.showShort(mContext, message);
    }
}
