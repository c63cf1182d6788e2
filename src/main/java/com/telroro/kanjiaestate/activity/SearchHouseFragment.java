/*
 * Hosts the house search with filters as a fragment, inflating the same layout as
 * SearchHouseActivity and handing its views to a SearchHouseDelegate with a null keyword.
 * MainActivity uses it as the find-room page. The delegate is created in onCreateView, so it lives
 * as long as the view: onResume forwards to it, and onDestroyView detaches its presenter before
 * the ButterKnife bindings are released.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.search.SearchHouseResultView;

/** MainActivity's find-room tab: the house search with its filters, without a keyword. */
public class SearchHouseFragment extends Fragment {

    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.v_top_bg)
    View vTopBg;
    @BindView(R.id.area_find_house_ll_main)
    LinearLayout areaFindHouseLlMain;
    @BindView(R.id.total_find_house_ll_main)
    LinearLayout totalFindHouseLlMain;
    @BindView(R.id.room_type_find_house_ll_main)
    LinearLayout roomTypeFindHouseLlMain;
    @BindView(R.id.more_find_house_ll_main)
    LinearLayout moreFindHouseLlMain;
    @BindView(R.id.sort_find_house_ll_main)
    LinearLayout sortFindHouseLlMain;
    @BindView(R.id.select_find_house_ll_main)
    FlexboxLayout selectFindHouseLlMain;
    @BindView(R.id.iv_area_find_house_ll_main)
    ImageView ivAreaFindHouseLlMain;
    @BindView(R.id.iv_total_find_house_ll_main)
    ImageView ivTotalFindHouseLlMain;
    @BindView(R.id.iv_room_type_find_house_ll_main)
    ImageView ivRoomTypeFindHouseLlMain;
    @BindView(R.id.iv_more_find_house_ll_main)
    ImageView ivMoreFindHouseLlMain;
    @BindView(R.id.iv_sort_find_house_ll_main)
    ImageView ivSortFindHouseLlMain;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_more_text)
    TextView tvMore;
    @BindView(R.id.ll_animation)
    LinearLayout mLLAnimation;
    @BindView(R.id.tv_search_bar_content)
    TextView mSearchBarContent;
    @BindView(R.id.house_recycler_view)
    XRecyclerView mHouseRecyclerView;
    @BindView(R.id.view_search_result)
    SearchHouseResultView mSearchResultView;
    @BindView(R.id.iv_seek_entrance)
    ImageView mSeekView;
    @BindView(R.id.bt_again_load)
    Button mReloadButton;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;

    /**
     * A recreated view gets a fresh delegate whose city id starts at 0, so its next onResume runs
     * the search again when the city id is non-zero.
     */
    private SearchHouseDelegate mDelegate;
    /**
     * Returned by ButterKnife.bind and released last in onDestroyView.
     */
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment machinery adds the returned view.
        View view = inflater.inflate(R.layout.activity_search_house, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Hidden because no click handler here is bound to iv_back_pic.
        view.findViewById(R.id.iv_back_pic).setVisibility(View.GONE);
        // The host's context is used by the delegate to start activities and to inflate chips, so
        // it must not be null when the view is created.
        mDelegate = new SearchHouseDelegate(getContext(), null, mChooseCityText, mSearchBarContent,
                new View[]{areaFindHouseLlMain, totalFindHouseLlMain, roomTypeFindHouseLlMain, moreFindHouseLlMain, sortFindHouseLlMain},
                new ImageView[]{ivAreaFindHouseLlMain, ivTotalFindHouseLlMain, ivRoomTypeFindHouseLlMain, ivMoreFindHouseLlMain, ivSortFindHouseLlMain},
                new TextView[]{tvArea, null, tvRoomType, tvMore, null},
                selectFindHouseLlMain, mHouseRecyclerView, mSearchResultView, mNoNetLayout, mLLAnimation);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @OnClick({R.id.tv_choose_city, R.id.tv_search_bar_content, R.id.bt_again_load, R.id.tv_map_find_house})
    public void onClickView(View view) {
        // Forwards the city, search bar, retry and map clicks; the delegate decides what each one
        // does.
        mDelegate.onClick(view);
    }

    @OnClick({R.id.area_find_house_ll_main, R.id.total_find_house_ll_main, R.id.room_type_find_house_ll_main,
            R.id.more_find_house_ll_main, R.id.sort_find_house_ll_main, R.id.iv_seek_entrance, R.id.iv_animation_delete})
    public void onClick(View view) {
        // Forwards menu, seek-entrance and banner-close clicks; with no back button here, nothing
        // is handled locally.
        mDelegate.onClick(view);
    }

    @Override
    public void onDestroyView() {
        // The delegate is detached first, and the bindings are released only after the superclass
        // call.
        mDelegate.onDestroy();
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
