/*
 * Shows two praise pages in a ViewPager, each paired with a CheckBox that acts as its tab, and
 * keeps the page, the boxes and a tracking event in step. Tab clicks, page swipes and the server's
 * counts all go through selectFragment, which holds the only shared state, mCurrIndex. The
 * presenter's result labels each box with a name and a count, then picks the opening page. A
 * failure only shows a toast.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IMyPraiseTabView;
import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.fragment.mypraise.MyPraiseContentFragment;
import com.telroro.kanjiaestate.fragment.mypraise.MyPraiseGetFragment;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.MyPraiseTabPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的赞 ViewPager中嵌套fragment
 */

@EPageView(pageName = "p_user_like")
public class MyPraiseActivity extends MvpActivity<IEmptyReqPresenter> implements IMyPraiseTabView
        , ViewPager.OnPageChangeListener {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ck_liked_content)
    CheckBox ckLikedContent;
    @BindView(R.id.ck_liked)
    CheckBox ckLiked;
    @BindView(R.id.vp_my_praise)
    ViewPager vpMyPraise;
    /**
     * Index of the page whose box is checked. The -1 start means the first selectFragment call,
     * such as selectFragment(0) in initViews, always takes the full switching path.
     */
    private int mCurrIndex = -1;

    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView baseView) {
        return new MyPraiseTabPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_praise;
    }

    @Override
    public void loadData() {
        // The presenter answers through praiseTabSuccess or praiseTabFail.
        mPresenter.emptyReq();
    } // end func loadData();

    @Override
    public void initVariables() {
        // Page indices follow this list. Index 0 is the content fragment, tied to ckLikedContent,
        // and index 1 is the other fragment, tied to ckLiked; selectFragment relies on that
        // pairing.
        List<Fragment> fragmentList = new ArrayList<>();
        MyPraiseContentFragment contentFragment = new MyPraiseContentFragment();
        MyPraiseGetFragment getFragment = new MyPraiseGetFragment();
        fragmentList.add(contentFragment);
        fragmentList.add(getFragment);
        EstateDetailAdapter adapter = new EstateDetailAdapter(getSupportFragmentManager(), fragmentList);
        vpMyPraise.setAdapter(adapter);
        // With this listener, swipes reach onPageSelected and so selectFragment.
        vpMyPraise.addOnPageChangeListener(this);
    } // end func initVariables();

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_praise);
        selectFragment(0);
    } // end func initViews();

    /**
     * Tab clicks, page swipes and the server counts all switch tabs through here. The index check
     * makes repeat calls only re-check the box, so the click event is sent once per real change.
     */
    private void selectFragment(int index) {
        if (index != mCurrIndex) {
            // Stored before setCurrentItem, so the onPageSelected call that setCurrentItem can
            // trigger re-enters selectFragment with an equal index and only re-checks the box,
            // instead of sending the event twice.
            mCurrIndex = index;
            // Both boxes are cleared first, so exactly one is checked after the branch below. An
            // index other than 0 or 1 would leave neither checked and send the event without
            // toPage or fromItem.
            reSetTab();
            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", "p_user_like");
            if (index == 0) {
                ckLikedContent.setChecked(true);
                map.put("toPage", "p_user_liked");
                map.put("fromItem", "i_my_liked_tab");
            } else if (index == 1) {
                ckLiked.setChecked(true);
                map.put("toPage", "p_get_like");
                map.put("fromItem", "i_my_like_tab");
            }
            vpMyPraise.setCurrentItem(index);
            Statistics.onEvent("e_click_my_like_tab", map);
        } else if (index == 0) {
            // A click on the selected tab has just unchecked its box.
            ckLikedContent.setChecked(true);
        } else if (index == 1) {
            ckLiked.setChecked(true);
        }
    }

    private void reSetTab() {
        ckLikedContent.setChecked(false);
        ckLiked.setChecked(false);
    }

    @Override
    public void praiseTabSuccess(MyPraiseTabRes myPraiseTabRes) {
        if (myPraiseTabRes != null) {
            String likesName = myPraiseTabRes.likes.name;
            int likesNum = myPraiseTabRes.likes.num;
            String likedName = myPraiseTabRes.liked.name;
            int likedNum = myPraiseTabRes.liked.num;
            // Each box reads as name plus count in parentheses; for example, a name "Liked" with
            // num 3 gives "Liked(3)".
            ckLikedContent.setText(likesName + "(" + likesNum + ")");
            ckLiked.setText(likedName + "(" + likedNum + ")");

            showSelectTab(likesNum, likedNum);
        }
    }

    /**
     * Worked cases: (0, 5) opens page 1, while (0, 0), (3, 0) and (3, 5) open page 0. Because
     * selectFragment ignores a repeat of the current index, a response that picks the page already
     * shown sends no new event.
     */
    private void showSelectTab(int likesNum, int likedNum) { // 判断选择哪个tab页
        if (likesNum == 0) {
            if (likedNum != 0) { // 只有获得的赞时选择第二页
                selectFragment(1);
            } else {
                selectFragment(0);
            }
        } else {
            selectFragment(0);
        }
    }

    @Override
    public void praiseTabFail(String msg) {
        // The boxes keep their current text and the selected page does not change.
        XToast.showShort(this, msg);
    }

    @OnClick({R.id.iv_back_pic, R.id.ck_liked_content, R.id.ck_liked})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;

            case R.id.ck_liked_content:
                selectFragment(0);
                break;

            case R.id.ck_liked:
                selectFragment(1);
                break;

            default:break;
        }
        // Runs for every case, including the back image after finish has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Also reached from setCurrentItem inside selectFragment, where the stored index turns the
        // call into a plain re-check.
        selectFragment(position);
    } // end func onPageSelected();

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
