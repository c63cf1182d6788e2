/*
 * Shows the user's saved favourites and lets them delete several at once in an edit mode. The
 * presenter is injected by Dagger and pushes results back through showCollection, showNoNet and
 * deleteSuccess. The adapter holds the list, the edit flag and the checked rows, which the item
 * clicks, the check-all box and the delete button all read or change. The layout switches between
 * the list, an empty background and a no-network panel, and the title-bar edit toggle is visible
 * only while the list has items.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.center.CollectionAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.di.component.DaggerCollectionComponent;
import com.telroro.kanjiaestate.center.di.module.CollectionModule;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.presenter.CollectionPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.List;

/** 我的收藏: the favourites, deleted in edit mode. */
public class CollectionActivity extends AppSupportActivity<CollectionPresenter> implements CollectionContract.View {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_collection)
    RecyclerView rvCollection;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.bt_select_good_house)
    Button btSelectGoodHouse;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.bt_delete_edit)
    Button btDeleteEdit;
    @BindView(R.id.rl_check_all)
    RelativeLayout rlCheckAll;
    @BindView(R.id.tv_titlebar_collection)
    TextView tvTitlebarCollection;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.ll_nodata_collection_bg)
    LinearLayout llNodataCollectionBg;

    /**
     * Created during component setup, before initData attaches it to the RecyclerView. It is the
     * only store of the list, the edit mode and the checked rows.
     */
    private CollectionAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills mPresenter here. initData calls mPresenter.getCollection(), so this
        // injection must come first.
        DaggerCollectionComponent.builder()
                .appComponent(appComponent)
                .collectionModule(new CollectionModule(this))
                .build()
                .inject(this);
        mAdapter = new CollectionAdapter(appComponent.imageLoader());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.center_my_collection);
        ArmsUtils.configRecyclerView(rvCollection, new LinearLayoutManager(this));
        rvCollection.setAdapter(mAdapter);
        // One click listener serves both modes: in edit mode a tap checks or unchecks the row, and
        // otherwise it opens the favourite.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.isEditMode()) {
                mAdapter.toggle(position);
                // Keeps the check-all box in step after each single toggle, so unchecking one row
                // clears it and checking the last row sets it.
                ckAll.setChecked(mAdapter.isAllChecked());
            } else {
                open(mAdapter.getItem(position));
            }
        });
        // Reads the box after the click has already flipped it, so every row takes the box's new
        // state.
        ckAll.setOnClickListener(v -> mAdapter.checkAll(ckAll.isChecked()));
        mPresenter.getCollection();
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_again_load, R.id.bt_select_good_house, R.id.bt_delete_edit, R.id.tv_titlebar_collection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_again_load:
                // Retries only when a connection is reported; otherwise it shows a toast and
                // leaves the no-network panel in place.
                if (NetWorkUtil.isConnectedByState(this)) {
                    mPresenter.getCollection();
                } else {
                    XToast.showShort(this, R.string.no_net);
                }
                break;
            case R.id.bt_select_good_house:
                startActivity(new Intent(this, HouseActivity.class)
                        .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST));
                break;
            case R.id.bt_delete_edit:
                // Only checked rows are sent. An empty selection shows a hint and sends no delete
                // request.
                List<Integer> ids = mAdapter.getCheckedIds();
                if (ids.isEmpty()) {
                    XToast.showShort(this, R.string.center_select_to_delete);
                } else {
                    mPresenter.deleteCollection(ids);
                }
                break;
            case R.id.tv_titlebar_collection:
                setEditMode(!mAdapter.isEditMode());
                break;
            default:
                break;
        }
    }

    /** An estate favourite opens the estate, one with a house type that house type. */
    private void open(CollectionDataEntity.ListBean item) {
        // A house_type_id of 0 means an estate favourite, which opens the estate details page with
        // its id as a String, name and price. Any other value opens HouseActivity at that house
        // type's detail.
        startActivity(item.house_type_id == 0
                ? new Intent(this, HouseDetailsPageActivity.class).putExtra(HouseDetailsPageActivity.PROJECT, String.valueOf(item.project_id))
                        .putExtra(HouseDetailsPageActivity.PROJECT_NAME, item.project_name).putExtra(HouseDetailsPageActivity.PRICE, item.price)
                : new Intent(this, HouseActivity.class).putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL)
                        .putExtra(HouseActivity.BUNDLE_HOUSE_TYPE_ID, item.house_type_id));
    }

    /**
     * Besides setting the adapter flag, this clears the check-all box, shows or hides the
     * check-all bar, and swaps the title-bar label between edit and done.
     */
    private void setEditMode(boolean editMode) {
        mAdapter.setEditMode(editMode);
        ckAll.setChecked(false);
        rlCheckAll.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tvTitlebarCollection.setText(editMode ? R.string.center_edit_done : R.string.center_edit);
    }

    @Override
    public void showCollection(List<CollectionDataEntity.ListBean> list) {
        // A successful load hides the no-network panel that showNoNet may have left visible.
        llNoNet.setVisibility(View.GONE);
        mAdapter.setNewData(list);
        showListOrEmpty();
    }

    /**
     * Decides from the adapter's current data, so it also works after rows are removed. An empty
     * list hides the list and the edit toggle and shows the empty background.
     */
    private void showListOrEmpty() {
        boolean empty = mAdapter.getData().isEmpty();
        rvCollection.setVisibility(empty ? View.GONE : View.VISIBLE);
        llNodataCollectionBg.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvTitlebarCollection.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNoNet() {
        // Leaves edit mode first, so the check-all bar cannot stay visible while the list is
        // hidden.
        setEditMode(false);
        llNoNet.setVisibility(View.VISIBLE);
        rvCollection.setVisibility(View.GONE);
        llNodataCollectionBg.setVisibility(View.GONE);
        tvTitlebarCollection.setVisibility(View.GONE);
    }

    @Override
    public void deleteSuccess(List<Integer> ids) {
        // Removes the deleted rows locally instead of reloading, then leaves edit mode and
        // rechecks whether the list is now empty.
        mAdapter.remove(ids);
        setEditMode(false);
        showListOrEmpty();
    }

    @Override
    public void showMessage(@NonNull String message) {
        XToast.showShort(this, message);
    }
}
