/*
 * Runs a paged house search with five drop-down filters for whichever screen hosts it, and acts as
 * SearchHousePresenter's view. The host passes its views in arrays index-aligned with KEYS, and
 * must forward onResume, clicks and onDestroy. A search starts in onResume: when the city id
 * differs from the last one seen, a fresh request carrying the keyword is built, and the filter
 * conditions and page 1 are loaded. Choosing or removing a filter writes to the request's filter
 * map, redraws the chips and reloads page 1, while the presenter's callbacks fill the list, the
 * result count and the no-network layout.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ISearchHouseView;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity.ConditionBean;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity.OptionBean;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.view.adapter.HouseListAdapter;
import com.telroro.kanjiaestate.presenter.SearchHousePresenter;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.filter.DropDownMenu;
import com.telroro.kanjiaestate.widget.search.SearchHouseResultView;

import java.util.ArrayList;
import java.util.List;

/** The search shared by SearchHouseActivity and SearchHouseFragment. */
class SearchHouseDelegate implements ISearchHouseView {

    /**
     * Index i names the filter of menu i; a menu opens only if a loaded ConditionBean has exactly
     * this key.
     */
    private static final String[] KEYS = {"area", "price", "room", "tag", "sort"};

    private final Context mContext;
    private final String mKeyword;
    private final SearchHousePresenter mPresenter;
    private final TextView mCityText;
    private final View[] mMenus;
    private final ImageView[] mArrows;
    private final TextView[] mTexts;
    /**
     * Labels captured at construction, restored when a filter is cleared; null where the menu has
     * no TextView.
     */
    private final CharSequence[] mTitles;
    private final FlexboxLayout mChosenLayout;
    private final XRecyclerView mListView;
    private final SearchHouseResultView mResultView;
    private final View mNoNetLayout;
    private final View mAnimationLayout;
    private final HouseListAdapter mAdapter = new HouseListAdapter();
    /**
     * Null until the first onResume that sees a new city, so loads, filter picks and the map
     * button all rely on that resume having happened.
     */
    private HouseListRequest mRequest;
    /**
     * Null until showConditions; before then menus do not open and chosen values get no display
     * names.
     */
    private HouseConditonEntity mConditions;
    /**
     * Starts at 0, so a first resume that reads a city id of 0 matches it and starts no search.
     */
    private int mCityId;
    /**
     * Last page delivered by showHouses; it moves only on success, so a failed load-more asks for
     * the same page next time.
     */
    private int mPage;

    SearchHouseDelegate(Context context, String keyword, TextView cityText, TextView searchBar, View[] menus,
                        ImageView[] arrows, TextView[] texts, FlexboxLayout chosenLayout, XRecyclerView listView,
                        SearchHouseResultView resultView, View noNetLayout, View animationLayout) {
        mContext = context;
        mKeyword = keyword;
        mPresenter = new SearchHousePresenter(this);
        mCityText = cityText;
        mMenus = menus;
        mArrows = arrows;
        mTexts = texts;
        mTitles = new CharSequence[texts.length];
        // The loop runs over texts, so texts must be at least as long as KEYS; showChosen indexes
        // mTexts and mArrows by key position.
        for (int i = 0; i < texts.length; i++) {
            mTitles[i] = texts[i] == null ? null : texts[i].getText();
        }
        mChosenLayout = chosenLayout;
        mListView = listView;
        mResultView = resultView;
        mNoNetLayout = noNetLayout;
        mAnimationLayout = animationLayout;
        searchBar.setText(keyword);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(mAdapter);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 with the current filters kept.
                load(1);
            }

            @Override
            public void onLoadMore() {
                // For example, after page 2 has arrived this requests page 3.
                load(mPage + 1);
            }
        });
    }

    void onResume() {
        // The city name is refreshed on every resume, but the search is rebuilt only when the id
        // changes.
        mCityText.setText(HomeSeekActivity.cityName(mContext));
        int cityId = new BaseRequest().getCityId();
        if (cityId != mCityId) {
            mCityId = cityId;
            // A fresh request drops every filter chosen for the previous city.
            mRequest = new HouseListRequest();
            mRequest.setKeyword(mKeyword);
            // Run before conditions arrive, this clears the chips and restores the labels for the
            // empty filter.
            showChosen();
            reload();
        }
    }

    private void reload() {
        // Two separate presenter calls; page 1 is requested without waiting for the conditions.
        mPresenter.loadConditions();
        load(1);
    }

    private void load(int page) {
        mRequest.setPage(page);
        mPresenter.loadHouses(mRequest);
    }

    void onClick(View view) {
        // Menu views are matched by identity first, so their ids need no case in the switch.
        for (int i = 0; i < mMenus.length; i++) {
            if (view == mMenus[i]) {
                openMenu(i);
                return;
            }
        }
        switch (view.getId()) {
            case R.id.bt_again_load:
                // The no-network layout is hidden at once, and a failed page-1 load shows it
                // again.
                mNoNetLayout.setVisibility(View.GONE);
                reload();
                break;
            case R.id.tv_map_find_house:
                // Passes the current request with its filters; the map screen resets the page to
                // 1.
                MapFindHouseActivity.start(mContext, mRequest);
                break;
            case R.id.iv_animation_delete:
                mAnimationLayout.setVisibility(View.GONE);
                break;
            default:
                // Every forwarded view without its own case, such as the search bar, opens
                // HomeSeekActivity.
                mContext.startActivity(new Intent(mContext, HomeSeekActivity.class));
                break;
        }
    }

    /**
     * Linear search by key that returns null when no condition matches; mConditions must be set.
     */
    private ConditionBean condition(int menu) {
        for (ConditionBean condition : mConditions.getConditions()) {
            if (condition.getKey().equals(KEYS[menu])) {
                return condition;
            }
        }
        return null;
    }

    private void openMenu(int menu) {
        ConditionBean condition = mConditions == null ? null : condition(menu);
        if (condition == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (OptionBean option : condition.getOptions()) {
            names.add(option.getName());
        }
        // The arrow is flipped while the menu is open, and the dismiss listener below turns it
        // back.
        mArrows[menu].setRotation(180);
        Dialog dialog = DropDownMenu.showOptions(mContext, names, option -> {
            // A negative index clears this filter; otherwise the index picks from the options in
            // the same order as names.
            if (option < 0) {
                mRequest.getFilter().remove(KEYS[menu]);
            } else {
                // For example, picking the second price option stores that option's value under
                // "price".
                mRequest.getFilter().put(KEYS[menu], condition.getOptions().get(option).getValue());
            }
            showChosen();
            // Any filter change restarts at page 1.
            load(1);
        });
        dialog.setOnDismissListener(d -> mArrows[menu].setRotation(0));
    }

    /**
     * Rebuilds every label and chip from the filter map, turning each stored value back into its
     * option name. A value with no matching option, or any value before conditions arrive, gets no
     * chip and a reset label, but stays in the filter.
     */
    private void showChosen() {
        mChosenLayout.removeAllViews();
        for (int i = 0; i < KEYS.length; i++) {
            String value = mRequest.getFilter().get(KEYS[i]);
            String name = null;
            ConditionBean condition = mConditions == null ? null : condition(i);
            // No break, so if two options share a value the last one's name wins.
            for (int j = 0; value != null && condition != null && j < condition.getOptions().size(); j++) {
                if (value.equals(condition.getOptions().get(j).getValue())) {
                    name = condition.getOptions().get(j).getName();
                }
            }
            mArrows[i].setSelected(name != null);
            if (mTexts[i] != null) {
                mTexts[i].setSelected(name != null);
                mTexts[i].setText(name != null ? name : mTitles[i]);
            }
            if (name != null) {
                // Copied to a local so the chip's listener removes the key of its own filter.
                String key = KEYS[i];
                TextView chip = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_house_choice, mChosenLayout, false);
                // The chip shows the option name followed by ×, and tapping it removes that
                // filter.
                chip.setText(name + " ×");
                chip.setSelected(true);
                chip.setOnClickListener(v -> {
                    mRequest.getFilter().remove(key);
                    showChosen();
                    load(1);
                });
                mChosenLayout.addView(chip);
            }
        }
    }

    @Override
    public void showConditions(HouseConditonEntity conditions) {
        mConditions = conditions;
        // Rerun so chosen values left in the filter map now show their option names.
        showChosen();
    }

    @Override
    public void showHouses(HouseListEntity houses, int page) {
        mPage = page;
        mNoNetLayout.setVisibility(View.GONE);
        // Page 1 replaces the list and ends the pull-to-refresh; later pages are appended.
        if (page == 1) {
            mAdapter.setNewData(houses.getList());
            mListView.refreshComplete();
        } else {
            mAdapter.addData(houses.getList());
        }
        mResultView.setResult(houses.getTotal());
        // When hasMore is false, load-more stops asking for further pages.
        mListView.setNoMore(!houses.hasMore());
    }

    @Override
    public void showLoadFailed(String msg, int page) {
        // Both indicators are ended because a failed call may have come from a refresh or from a
        // load-more.
        mListView.refreshComplete();
        mListView.loadMoreComplete();
        // A null message on page 1 shows the full no-network layout; otherwise a toast appears,
        // using no_net text when the message is null.
        if (msg == null && page == 1) {
            mNoNetLayout.setVisibility(View.VISIBLE);
        } else {
            XToast.showShort(mContext, msg == null ? mContext.getString(R.string.no_net) : msg);
        }
    }

    void onDestroy() {
        // The host must call this when its views go away so the presenter is detached.
        mPresenter.detach();
    }
}
