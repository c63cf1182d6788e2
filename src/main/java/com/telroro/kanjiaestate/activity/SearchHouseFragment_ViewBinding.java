/*
 * Binds SearchHouseFragment's views from a root view the caller supplies. Each required id is
 * found and cast into the matching fragment field. Each clickable view is also stored in a private
 * field and given a debouncing listener that forwards to the fragment's onClick or onClickView.
 * There is no constructor that picks a root on its own. unbind nulls the fragment's bound fields,
 * detaches every stored listener, and throws if called again.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.search.SearchHouseResultView;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchHouseFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it; that null is what makes a repeated
     * unbind throw.
     */
    private SearchHouseFragment target;

    /**
     * Eleven views that received listeners, kept so unbind can detach them; views bound without a
     * listener have no field here.
     */
    private View view2131952024;
    private View view2131952093;
    private View view2131952096;
    private View view2131952099;
    private View view2131952102;
    private View view2131952105;
    private View view2131952090;
    private View view2131952110;
    private View view2131953092;
    private View view2131952109;
    private View view2131952091;

    @UiThread
    public SearchHouseFragment_ViewBinding(final SearchHouseFragment target, View source) {
        this.target = target;

        View view;
        // A missing tv_choose_city, or one that is not a TextView, throws with the quoted
        // description, so binding fails at once instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClickView'");
        target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
        view2131952024 = view;
        // The debouncing listener ignores a tap that comes before the main thread re-enables
        // clicks after the previous one, and that flag is shared across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onClickView receives the view itself, so it can tell this view apart from the
                // search bar, reload button and map entry, which also call it.
                target.onClickView(view);
            }
        });
        // The five filter headers all call onClick; each is kept in its own view field, since
        // sharing a field would leave one listener attached after unbind.
        view = Utils.findRequiredView(source, R.id.area_find_house_ll_main, "field 'areaFindHouseLlMain' and method 'onClick'");
        target.areaFindHouseLlMain = Utils.castView(view, R.id.area_find_house_ll_main, "field 'areaFindHouseLlMain'", LinearLayout.class);
        view2131952093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.total_find_house_ll_main, "field 'totalFindHouseLlMain' and method 'onClick'");
        target.totalFindHouseLlMain = Utils.castView(view, R.id.total_find_house_ll_main, "field 'totalFindHouseLlMain'", LinearLayout.class);
        view2131952096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.room_type_find_house_ll_main, "field 'roomTypeFindHouseLlMain' and method 'onClick'");
        target.roomTypeFindHouseLlMain = Utils.castView(view, R.id.room_type_find_house_ll_main, "field 'roomTypeFindHouseLlMain'", LinearLayout.class);
        view2131952099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_find_house_ll_main, "field 'moreFindHouseLlMain' and method 'onClick'");
        target.moreFindHouseLlMain = Utils.castView(view, R.id.more_find_house_ll_main, "field 'moreFindHouseLlMain'", LinearLayout.class);
        view2131952102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_find_house_ll_main, "field 'sortFindHouseLlMain' and method 'onClick'");
        target.sortFindHouseLlMain = Utils.castView(view, R.id.sort_find_house_ll_main, "field 'sortFindHouseLlMain'", LinearLayout.class);
        view2131952105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These views get fields but no listeners; findRequiredViewAsType looks up and casts in
        // one step and throws on a missing id or a wrong type.
        target.selectFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.select_find_house_ll_main, "field 'selectFindHouseLlMain'", FlexboxLayout.class);
        target.ivAreaFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_area_find_house_ll_main, "field 'ivAreaFindHouseLlMain'", ImageView.class);
        target.ivTotalFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_total_find_house_ll_main, "field 'ivTotalFindHouseLlMain'", ImageView.class);
        target.ivRoomTypeFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_room_type_find_house_ll_main, "field 'ivRoomTypeFindHouseLlMain'", ImageView.class);
        target.ivMoreFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_more_find_house_ll_main, "field 'ivMoreFindHouseLlMain'", ImageView.class);
        target.ivSortFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_sort_find_house_ll_main, "field 'ivSortFindHouseLlMain'", ImageView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMore'", TextView.class);
        // vTopBg needs no cast because its field is a plain View.
        target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
        target.mLLAnimation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'mLLAnimation'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search_bar_content, "field 'mSearchBarContent' and method 'onClickView'");
        target.mSearchBarContent = Utils.castView(view, R.id.tv_search_bar_content, "field 'mSearchBarContent'", TextView.class);
        view2131952090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        // No click handling is set on the recycler view or the result view here.
        target.mHouseRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_recycler_view, "field 'mHouseRecyclerView'", XRecyclerView.class);
        target.mSearchResultView = Utils.findRequiredViewAsType(source, R.id.view_search_result, "field 'mSearchResultView'", SearchHouseResultView.class);
        // The seek image calls onClick, while the reload button below calls onClickView.
        view = Utils.findRequiredView(source, R.id.iv_seek_entrance, "field 'mSeekView' and method 'onClick'");
        target.mSeekView = Utils.castView(view, R.id.iv_seek_entrance, "field 'mSeekView'", ImageView.class);
        view2131952110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mReloadButton' and method 'onClickView'");
        target.mReloadButton = Utils.castView(view, R.id.bt_again_load, "field 'mReloadButton'", Button.class);
        view2131953092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        // The no-network layout is a field only; the reload button is bound separately above.
        target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
        // The description names only a method, so no fragment field is set; view2131952109 is the
        // sole reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_animation_delete, "method 'onClick'");
        view2131952109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Also click-only, kept in view2131952091 and routed to onClickView.
        view = Utils.findRequiredView(source, R.id.tv_map_find_house, "method 'onClickView'");
        view2131952091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the fragment reachable for nulling its fields after this.target is
        // cleared.
        SearchHouseFragment target = this.target;
        // Guards against a second unbind, which would otherwise null fields on a fragment already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // A fragment can outlive its view, so nulling these fields stops it from holding the old
        // view tree once that view is gone.
        target.mChooseCityText = null;
        target.areaFindHouseLlMain = null;
        target.totalFindHouseLlMain = null;
        target.roomTypeFindHouseLlMain = null;
        target.moreFindHouseLlMain = null;
        target.sortFindHouseLlMain = null;
        target.selectFindHouseLlMain = null;
        target.ivAreaFindHouseLlMain = null;
        target.ivTotalFindHouseLlMain = null;
        target.ivRoomTypeFindHouseLlMain = null;
        target.ivMoreFindHouseLlMain = null;
        target.ivSortFindHouseLlMain = null;
        target.tvArea = null;
        target.tvRoomType = null;
        target.tvMore = null;
        target.vTopBg = null;
        target.mLLAnimation = null;
        target.mSearchBarContent = null;
        target.mHouseRecyclerView = null;
        target.mSearchResultView = null;
        target.mSeekView = null;
        target.mReloadButton = null;
        target.mNoNetLayout = null;

        // Detaching each listener removes the view's reference to a listener that holds the
        // fragment; each view field is then nulled so this binding keeps no views.
        view2131952024.setOnClickListener(null);
        view2131952024 = null;
        view2131952093.setOnClickListener(null);
        view2131952093 = null;
        view2131952096.setOnClickListener(null);
        view2131952096 = null;
        view2131952099.setOnClickListener(null);
        view2131952099 = null;
        view2131952102.setOnClickListener(null);
        view2131952102 = null;
        view2131952105.setOnClickListener(null);
        view2131952105 = null;
        view2131952090.setOnClickListener(null);
        view2131952090 = null;
        view2131952110.setOnClickListener(null);
        view2131952110 = null;
        view2131953092.setOnClickListener(null);
        view2131953092 = null;
        view2131952109.setOnClickListener(null);
        view2131952109 = null;
        view2131952091.setOnClickListener(null);
        view2131952091 = null;
    }
}
