package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.google.gson.Gson;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.FilterLayout;
import com.telroro.kanjiaestate.activity.view.ISearchHouseView;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity.HouseBean;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.view.adapter.HouseListAdapter;
import com.telroro.kanjiaestate.house.view.adapter.ViewPagerAdapter;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.SearchHousePresenter;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/** The houses of the current search on the map. */
public class MapFindHouseActivity extends MvpActivity<SearchHousePresenter> implements ISearchHouseView {

    static final String KEY_REQUEST = "house_request";

    @BindView(R.id.layout_filter)
    FilterLayout mFilterLayout;
    @BindView(R.id.iv_back_pic)
    ImageView mBack;
    @BindView(R.id.iv_titlebar_filter)
    ImageView ivFilter;
    @BindView(R.id.mv_map)
    MapView mBaiduMapView;
    @BindView(R.id.iv_location)
    ImageView mLoaction;
    @BindView(R.id.text_toast)
    TextView mToastTextView;
    @BindView(R.id.recycler_view_filter)
    RecyclerView mFilterRecyclerView;
    @BindView(R.id.vp_house_image)
    ViewPager vpHouseItem;

    private final HouseListAdapter mAdapter = new HouseListAdapter();

    /** Opens the map on the first page of the search. */
    public static void start(Context context, HouseListRequest request) {
        context.startActivity(new Intent(context, MapFindHouseActivity.class).putExtra(KEY_REQUEST, request.toString()));
    }

    @Override
    protected SearchHousePresenter createPresenter(IBaseView baseView) {
        return new SearchHousePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_map_find_house;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBaiduMapView.onCreate(this, savedInstanceState);
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFilterRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            vpHouseItem.setCurrentItem(position);
            mFilterLayout.setVisibility(View.GONE);
        });
    }

    @Override
    public void loadData() {
        HouseListRequest request = new Gson().fromJson(getIntent().getStringExtra(KEY_REQUEST), HouseListRequest.class);
        request.setPage(1);
        mPresenter.loadHouses(request);
    }

    @OnClick({R.id.iv_back_pic, R.id.iv_titlebar_filter, R.id.iv_titlebar_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.iv_titlebar_filter:
                mFilterLayout.toggle();
                break;
            default:
                startActivity(new Intent(this, HomeSeekActivity.class));
                break;
        }
    }

    @Override
    public void showConditions(HouseConditonEntity conditions) {
    }

    @Override
    public void showHouses(HouseListEntity houses, int page) {
        mAdapter.setNewData(houses.getList());
        List<View> cards = new ArrayList<>();
        for (HouseBean house : houses.getList()) {
            View card = LayoutInflater.from(this).inflate(R.layout.item_house_list, vpHouseItem, false);
            mAdapter.bindCard(card, house);
            cards.add(card);
        }
        vpHouseItem.setAdapter(new ViewPagerAdapter(cards));
        mToastTextView.setText(getString(R.string.house_map_count, houses.getTotal()));
    }

    @Override
    public void showLoadFailed(String msg, int page) {
        XToast.showShort(this, msg == null ? getString(R.string.no_net) : msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBaiduMapView.onResume();
    }

    @Override
    protected void onPause() {
        mBaiduMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detach();
        mBaiduMapView.onDestroy();
        super.onDestroy();
    }
}
