/*
 * Wires the views of SearchHouseActivity's layout into the activity's fields and routes their
 * clicks to its onClick or onClickView handler. The constructor finds each id under a root view
 * and casts the found view to the field's type. Each clickable view is also kept in a private
 * field and given a debouncing listener that calls back into the target. unbind nulls every bound
 * field, detaches each stored listener and drops the target, so it may run only once.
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

public class SearchHouseActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how unbind detects that
     * the bindings were already cleared.
     */
    private SearchHouseActivity target;

    /**
     * Each of these twelve fields holds a view that received a click listener, so unbind can
     * detach exactly those listeners; views bound only as fields, such as vTopBg or
     * mHouseRecyclerView, have no entry here.
     */
    private View view2131952024;
    private View view2131952089;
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
    public SearchHouseActivity_ViewBinding(SearchHouseActivity target) {
        // Searches from the window's decor view, so every id in the activity's content is
        // reachable; the layout must already be inflated, or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchHouseActivity_ViewBinding(final SearchHouseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException carrying the quoted description when
        // the id is not under source, so a layout that loses any of these ids fails here rather
        // than leaving a null field for later.
        view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClickView'");
        // castView throws with the field description if the view is not a TextView; the same
        // object then serves as both the field and the click source.
        target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
        view2131952024 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // re-enable posted by the previous click, and that flag is shared by all such listeners,
        // so a fast double tap, even across two bound views, calls a handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        // The back image goes to onClick, not onClickView; the views are split between these two
        // handlers, and each listener below calls exactly one of them.
        view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back_pic, "field 'ivBack'", ImageView.class);
        view2131952089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // vTopBg is typed as a plain View, so the lookup needs no cast, and it gets no listener.
        target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
        // The five filter headers, area, total, room type, more and sort, repeat the find, cast,
        // store and listen steps, and all of them route to onClick.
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
        // findRequiredViewAsType does the lookup and the cast in one call, for views that need a
        // field but no listener; a missing id or a wrong type throws just as above.
        target.selectFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.select_find_house_ll_main, "field 'selectFindHouseLlMain'", FlexboxLayout.class);
        target.ivAreaFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_area_find_house_ll_main, "field 'ivAreaFindHouseLlMain'", ImageView.class);
        target.ivTotalFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_total_find_house_ll_main, "field 'ivTotalFindHouseLlMain'", ImageView.class);
        target.ivRoomTypeFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_room_type_find_house_ll_main, "field 'ivRoomTypeFindHouseLlMain'", ImageView.class);
        target.ivMoreFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_more_find_house_ll_main, "field 'ivMoreFindHouseLlMain'", ImageView.class);
        target.ivSortFindHouseLlMain = Utils.findRequiredViewAsType(source, R.id.iv_sort_find_house_ll_main, "field 'ivSortFindHouseLlMain'", ImageView.class);
        // Only the area, room type and more headers have a text field bound; total and sort get
        // none here.
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMore'", TextView.class);
        // mLLAnimation gets no listener; the iv_animation_delete view bound below carries a click.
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
        // The list and the result view are bound as fields only; no item or result click handling
        // is set up by this class.
        target.mHouseRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_recycler_view, "field 'mHouseRecyclerView'", XRecyclerView.class);
        target.mSearchResultView = Utils.findRequiredViewAsType(source, R.id.view_search_result, "field 'mSearchResultView'", SearchHouseResultView.class);
        view = Utils.findRequiredView(source, R.id.iv_seek_entrance, "field 'mSeekView' and method 'onClick'");
        target.mSeekView = Utils.castView(view, R.id.iv_seek_entrance, "field 'mSeekView'", ImageView.class);
        view2131952110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The reload button routes to onClickView; the ll_no_net layout bound next has no
        // listener.
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mReloadButton' and method 'onClickView'");
        target.mReloadButton = Utils.castView(view, R.id.bt_again_load, "field 'mReloadButton'", Button.class);
        view2131953092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
        // Bound only for its click: the description names no field, so nothing on the target is
        // set, and view2131952109 alone holds the view for unbind.
        view = Utils.findRequiredView(source, R.id.iv_animation_delete, "method 'onClick'");
        view2131952109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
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
        // Copying target to a local lets this.target be cleared at once while the fields on the
        // activity stay reachable for nulling.
        SearchHouseActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's hold on the view tree and makes any later use
        // of a field fail with a NullPointerException rather than touch a stale view.
        target.mChooseCityText = null;
        target.ivBack = null;
        target.vTopBg = null;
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
        target.mLLAnimation = null;
        target.mSearchBarContent = null;
        target.mHouseRecyclerView = null;
        target.mSearchResultView = null;
        target.mSeekView = null;
        target.mReloadButton = null;
        target.mNoNetLayout = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the target; each view field is then nulled so this binding keeps no views.
        view2131952024.setOnClickListener(null);
        view2131952024 = null;
        view2131952089.setOnClickListener(null);
        view2131952089 = null;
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
