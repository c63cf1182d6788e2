/*
 * Hosts four fragment pages in a CustomViewPager that is switched through the bottom tab row, plus
 * a dismissible login bar above the tabs. initViews builds the page array once, keeps every page
 * alive through the offscreen limit, wires one shared click listener to the four tab layouts and
 * selects the home tab. selectTab is the single place that moves the pager and restyles the tabs,
 * so the highlighted tab and the visible page stay in step. onResume hides the login bar once the
 * user is logged in.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;
import com.telroro.kanjiaestate.widget.custom.CustomViewPager;

/** The home screen: four pages switched by the bottom tabs, and a login bar above the tabs. */
public class MainActivity extends BaseActivity {

    /**
     * Each tab constant is also the page's position in mPages and its index in the arrays built by
     * selectTab, so the order in createPages must match these values.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_FIND_ROOM = 1;
    public static final int TAB_LOOK_HOUSE = 2;
    public static final int TAB_MY = 3;

    @BindView(R.id.vp_home_content)
    CustomViewPager vpHomeContent;
    @BindView(R.id.ll_home_tabs)
    LinearLayout llHomeTabs;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.ll_tab_home)
    LinearLayout llTabHome;
    @BindView(R.id.iv_tb_findroom)
    ImageView ivTbFindroom;
    @BindView(R.id.tv_tb_findroom)
    TextView tvTbFindroom;
    @BindView(R.id.ll_tb_findroom)
    LinearLayout llTbFindroom;
    @BindView(R.id.iv_tab_lookhouse)
    ImageView ivTabLookhouse;
    @BindView(R.id.tv_tab_lookhouse)
    TextView tvTabLookhouse;
    @BindView(R.id.ll_tab_lookhouse)
    LinearLayout llTabLookhouse;
    @BindView(R.id.iv_tab_my)
    ImageView ivTabMy;
    @BindView(R.id.tv_tab_my)
    TextView tvTabMy;
    @BindView(R.id.ll_tab_my)
    LinearLayout llTabMy;
    @BindView(R.id.ll_main_bg)
    LinearLayout llMainBg;
    @BindView(R.id.tv_below_animation_num)
    TextView tvBelowAnimationNum;
    @BindView(R.id.tv_below_animation_name)
    TextView tvBelowAnimationName;
    @BindView(R.id.ll_below_animation_bg)
    LinearLayout llBelowAnimationBg;
    @BindView(R.id.tv_my_red_point)
    View myRedPointView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_login_txt)
    TextView tvLoginTxt;
    @BindView(R.id.bt_home_login)
    TextView btHomeLogin;
    @BindView(R.id.ll_bottom_login)
    LinearLayout llBottomLogin;

    /**
     * Built once in initViews; the adapter hands out these same instances by position instead of
     * creating new ones.
     */
    private Fragment[] mPages;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPages = createPages();
        // A limit equal to the page count (four) keeps every page alive around the current one, so
        // switching tabs does not tear down and rebuild a page's views.
        vpHomeContent.setOffscreenPageLimit(mPages.length);
        vpHomeContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mPages[position];
            }

            @Override
            public int getCount() {
                return mPages.length;
            }
        });
        // One listener serves all four tabs; indexOfTab turns the clicked view into the tab index.
        View.OnClickListener tabClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(indexOfTab(v));
            }
        };
        llTabHome.setOnClickListener(tabClick);
        llTbFindroom.setOnClickListener(tabClick);
        llTabLookhouse.setOnClickListener(tabClick);
        llTabMy.setOnClickListener(tabClick);
        selectTab(TAB_HOME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This only hides the bar; nothing in this class makes it visible again, so logging out
        // later does not bring it back here.
        if (LoginManager.isLogin()) {
            llBottomLogin.setVisibility(View.GONE);
        }
    }

    private Fragment[] createPages() {
        // Position 1 is SearchHouseFragment, which makes it the find-room tab.
        return new Fragment[]{HouseListFragment.newInstance(false), new SearchHouseFragment(),
                VideoListFragment.newInstance(), new MyCenterFragment()};
    }

    /**
     * Matches the clicked view by identity against the bound tab layouts; llTabHome and any
     * unmatched view both fall through to TAB_HOME.
     */
    private int indexOfTab(View tab) {
        if (tab == llTbFindroom) {
            return TAB_FIND_ROOM;
        } else if (tab == llTabLookhouse) {
            return TAB_LOOK_HOUSE;
        } else if (tab == llTabMy) {
            return TAB_MY;
        }
        return TAB_HOME;
    }

    /**
     * Public so other code can switch tabs; an index outside 0 to 3 leaves every tab unselected in
     * the loop below.
     */
    public void selectTab(int index) {
        // False jumps straight to the page without the scrolling animation.
        vpHomeContent.setCurrentItem(index, false);
        // Both arrays are in tab index order, so position i names the same tab in each.
        LinearLayout[] tabs = {llTabHome, llTbFindroom, llTabLookhouse, llTabMy};
        TextView[] texts = {tvTabHome, tvTbFindroom, tvTabLookhouse, tvTabMy};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // The chosen tab's label gets colorKanJia and all others color_tab_normal; for
            // example, selectTab(2) colours only tvTabLookhouse.
            texts[i].setTextColor(getResources().getColor(i == index ? R.color.colorKanJia : R.color.color_tab_normal));
        }
    }

    @OnClick({R.id.iv_close, R.id.bt_home_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing only hides the bar for this activity instance.
                llBottomLogin.setVisibility(View.GONE);
                break;
            case R.id.bt_home_login:
                // After the login screen returns, onResume hides the bar if the login succeeded.
                startActivity(new Intent(this, LoginJingDongActivity.class));
                break;
            default:
                break;
        }
    }
}
