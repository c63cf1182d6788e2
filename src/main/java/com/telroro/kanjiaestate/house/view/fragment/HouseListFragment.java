/*
 * Shows a paged list of houses narrowed by dropdown filters and a horizontal row of brand chips,
 * all of which write into one shared HouseListRequest and its filter map. onResume compares the
 * current city id with the last one and, on a change, replaces the request and asks the presenter
 * for both the filter conditions and page 1. Every later filter, brand, refresh or load-more
 * action only sets the page and calls the presenter again. Results come back through
 * showConditions, showHouses and showLoadFailed, which rebuild the menus, replace or append rows,
 * and close the refresh layout's spinners.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HomeSeekActivity;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseListComponent;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity.BrandBean;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity.ConditionBean;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity.OptionBean;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.presenter.HouseListPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.adapter.HouseListAdapter;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.filter.DropDownMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** The house list: filters, brands, pull-to-refresh and paging, and the entrances to the search and the map. */
public class HouseListFragment extends Fragment implements HouseListContract.View {

    @BindView(R.id.rl_root)
    RelativeLayout mRootLayout;
    @BindView(R.id.iv_back_pic)
    ImageView ivBack;
    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.v_verticle_line)
    View verticleLine;
    @BindView(R.id.tv_search_bar_content)
    TextView mSearchBarContent;
    @BindView(R.id.menu_filter)
    DropDownMenu mFilterMenu;
    @BindView(R.id.rv_house_list)
    RecyclerView mHouseListView;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.ll_title_bar_container)
    LinearLayout llTitleBarContainer;
    @BindView(R.id.iv_seek_entrance)
    ImageView mSeekView;
    @BindView(R.id.ll_animation)
    LinearLayout mLLAnimation;
    @BindView(R.id.v_empty_view)
    View emptyView;
    @BindView(R.id.rv_brand)
    RecyclerView mBrandView;
    @BindView(R.id.bt_again_load)
    Button mReloadButton;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Inject
    HouseListPresenter mPresenter;
    private Unbinder mUnbinder;
    private HouseListAdapter mAdapter;
    private BaseQuickAdapter<BrandBean, BaseViewHolder> mBrandAdapter;
    /**
     * Replaced with a fresh request whenever the city changes, so filters chosen for one city do
     * not carry over to another.
     */
    private HouseListRequest mRequest;
    /**
     * City id the current request was built for; as an int field it starts at 0, and onResume
     * rebuilds the request only when BaseRequest reports a different id.
     */
    private int mCityId;
    /**
     * Last page actually shown by showHouses. Load-more asks for mPage + 1, so a failed request
     * does not advance it.
     */
    private int mPage;

    /**
     * The flag is kept in the arguments so it survives fragment recreation; onCreateView reads it
     * to decide whether the back arrow shows.
     */
    public static HouseListFragment newInstance(boolean skipProtocol) {
        HouseListFragment fragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putBoolean(HouseActivity.IS_SKIP_HOUSE_LIST_PROTOCOL, skipProtocol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mPresenter here in onCreate, before onCreateView and onResume, both of which
        // reach the presenter.
        DaggerHouseListComponent.builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(getContext()))
                .view(this)
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_list, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Missing arguments count as false, which hides the back arrow.
        boolean own = getArguments() != null && getArguments().getBoolean(HouseActivity.IS_SKIP_HOUSE_LIST_PROTOCOL);
        ivBack.setVisibility(own ? View.VISIBLE : View.GONE);
        mAdapter = new HouseListAdapter();
        mHouseListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mHouseListView.setAdapter(mAdapter);
        mBrandAdapter = new BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.item_house_choice) {
            @Override
            protected void convert(BaseViewHolder helper, BrandBean item) {
                helper.setText(R.id.tv_choice, item.getBrandName());
                // A chip is selected when its id, as a string, equals the "brand" entry in the
                // filter; for example, brand id 7 is selected while the filter holds "7".
                helper.getView(R.id.tv_choice).setSelected(String.valueOf(item.getBrandId()).equals(mRequest.getFilter().get("brand")));
            }
        };
        mBrandAdapter.setOnItemClickListener((adapter, v, position) -> {
            String brand = String.valueOf(mBrandAdapter.getItem(position).getBrandId());
            // remove returns the old value, so a chip acts as a toggle. With "3" stored, clicking
            // 3 removes it and leaves no brand; clicking 5 removes "3" and then puts "5".
            if (!brand.equals(mRequest.getFilter().remove("brand"))) {
                mRequest.getFilter().put("brand", brand);
            }
            // Redraws every chip, because the previously selected chip also changes state.
            mBrandAdapter.notifyDataSetChanged();
            // Any brand change restarts the list from page 1.
            load(1);
        });
        mBrandView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBrandView.setAdapter(mBrandAdapter);
        // Pull-to-refresh reloads page 1, while load-more asks for the page after the last one
        // shown.
        refresh.setOnRefreshListener(layout -> load(1));
        refresh.setOnLoadMoreListener(layout -> load(mPage + 1));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The city name and id are read again on every resume, so a city change made while another
        // screen was on top is picked up here.
        mChooseCityText.setText(HomeSeekActivity.cityName(getContext()));
        int cityId = new BaseRequest().getCityId();
        if (cityId != mCityId) {
            mCityId = cityId;
            mRequest = new HouseListRequest();
            // Both the filter menus and the first page are fetched again for the new city.
            reload();
        }
    }

    /**
     * Fetches the filter conditions and page 1 together. It is used on a city change and by the
     * retry button.
     */
    private void reload() {
        mPresenter.loadConditions();
        load(1);
    }

    /**
     * Only the page is changed on the shared request; the filter map stays as it was set, so every
     * load uses the current filters.
     */
    private void load(int page) {
        mRequest.setPage(page);
        mPresenter.loadHouses(mRequest);
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_choose_city, R.id.tv_search_bar_content, R.id.iv_seek_entrance,
            R.id.bt_again_load, R.id.tv_map_find_house, R.id.iv_animation_delete})
    public void onClickView(View view) {
        // Ids with no case below, namely the city text, the search bar and the seek icon, all open
        // HomeSeekActivity.
        switch (view.getId()) {
            case R.id.iv_back_pic:
                getActivity().finish();
                break;
            case R.id.bt_again_load:
                reload();
                break;
            case R.id.tv_map_find_house:
                // Passes the current request, filters included, to the map screen.
                MapFindHouseActivity.start(getContext(), mRequest);
                break;
            case R.id.iv_animation_delete:
                mLLAnimation.setVisibility(View.GONE);
                break;
            default:
                startActivity(new Intent(getContext(), HomeSeekActivity.class));
                break;
        }
    }

    @Override
    public void showConditions(HouseConditonEntity conditions) {
        // Builds parallel lists, where titles[i] is the i-th condition's name and options[i] holds
        // its option names in the same order. Menu and option indices in the callback therefore
        // map straight back into conditions.
        List<String> titles = new ArrayList<>();
        List<List<String>> options = new ArrayList<>();
        for (ConditionBean condition : conditions.getConditions()) {
            titles.add(condition.getName());
            List<String> names = new ArrayList<>();
            for (OptionBean option : condition.getOptions()) {
                names.add(option.getName());
            }
            options.add(names);
        }
        mFilterMenu.setMenus(titles, options, (menu, option) -> {
            ConditionBean condition = conditions.getConditions().get(menu);
            Map<String, String> filter = mRequest.getFilter();
            // A negative option index clears the condition's key from the filter; otherwise the
            // chosen option's value is stored under that key. For example, menu 1 with option 2
            // stores conditions[1].options[2].value under conditions[1].key.
            if (option < 0) {
                filter.remove(condition.getKey());
            } else {
                filter.put(condition.getKey(), condition.getOptions().get(option).getValue());
            }
            load(1);
        });
        // The brand chips are filled from the same response as the menus.
        mBrandAdapter.setNewData(conditions.getBrands());
    }

    @Override
    public void showHouses(HouseListEntity houses, int page) {
        // Records the page that arrived, so the next load-more asks for page + 1.
        mPage = page;
        mNoNetLayout.setVisibility(View.GONE);
        // Page 1 replaces the rows and scrolls back to the top; later pages are appended.
        if (page == 1) {
            mAdapter.setNewData(houses.getList());
            mHouseListView.scrollToPosition(0);
        } else {
            mAdapter.addData(houses.getList());
        }
        // Emptiness is judged on all rows the adapter holds, so an empty later page does not show
        // the empty view while earlier rows exist.
        emptyView.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Both spinners are closed whichever one started the load. The no-more-data state follows
        // hasMore, so load-more stops after the last page.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        refresh.setNoMoreData(!houses.hasMore());
    }

    @Override
    public void showLoadFailed(String msg, int page) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // A null message is treated as no network. On page 1 the full no-network layout appears;
        // on later pages only a toast with the no_net string is shown, and the loaded rows stay
        // visible.
        if (msg == null && page == 1) {
            mNoNetLayout.setVisibility(View.VISIBLE);
        } else {
            showMessage(msg == null ? getString(R.string.no_net) : msg);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        XToast.showShort(getContext(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down with the fragment rather than with its view, matching its
        // injection in onCreate.
        mPresenter.onDestroy();
    }
}
