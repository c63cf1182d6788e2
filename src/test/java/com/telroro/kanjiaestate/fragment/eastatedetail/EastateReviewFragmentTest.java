package com.telroro.kanjiaestate.fragment.eastatedetail;

import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EastateReviewFragmentTest extends EstateSupport {

    @Test
    public void userAndOwnDealCommentsOfTheEstateByTab() throws Exception {
        // 翠湖名苑 (103): no user comments, one deal comment of the logged-in 13900139000
        SPUtils.put(BaseApplication.getInstance(), LoginManager.KEY_IS_LOGIN, true);
        mBackend.currentUser = "13900139000";
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class,
                estate(HouseDetailsPageActivity.class).putExtra("project", "103").putExtra("project_name", "翠湖名苑"))
                .setup().get();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.ll_eastate_detail_comment);
        ViewPager pages = root.findViewById(R.id.vp_estate_review);
        assertTrue(root.findViewById(R.id.tv_user_comment).isSelected());

        click(root, R.id.tv_deal_comment);
        assertEquals(2, pages.getCurrentItem());
        assertTrue(root.findViewById(R.id.tv_deal_comment).isSelected());
        EastateReviewFragment review = (EastateReviewFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_house_detail + ":1");
        await(() -> review.mPages.get(2).getData().size() == 1);
        assertEquals("砍价后比售楼处便宜了两万，签约流程也很顺利。", review.mPages.get(2).getData().get(0).content);
        pages.setCurrentItem(1);
        assertTrue(root.findViewById(R.id.tv_consultant_comment).isSelected());
        assertFalse(root.findViewById(R.id.tv_deal_comment).isSelected());
    }
}
