package com.telroro.kanjiaestate.fragment.eastatedetail;

import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivityTest.click;
import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivityTest.estate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EastateReviewFragmentTest {

    @Test
    public void tabsAndPagesStayInStep() {
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class,
                estate(HouseDetailsPageActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.ll_eastate_detail_comment);
        ViewPager pages = root.findViewById(R.id.vp_estate_review);
        assertTrue(root.findViewById(R.id.tv_user_comment).isSelected());
        click(root, R.id.tv_deal_comment);
        assertEquals(2, pages.getCurrentItem());
        assertTrue(root.findViewById(R.id.tv_deal_comment).isSelected());
        pages.setCurrentItem(1);
        assertTrue(root.findViewById(R.id.tv_consultant_comment).isSelected());
        assertEquals(false, root.findViewById(R.id.tv_deal_comment).isSelected());
    }
}
