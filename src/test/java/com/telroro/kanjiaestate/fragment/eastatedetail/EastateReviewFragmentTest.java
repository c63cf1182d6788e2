/*
 * Checks the review tab of HouseDetailsPageActivity. Tapping the comment entry shows the
 * EastateReviewFragment at pager position 1, and its first page loads two user comments. The
 * review's tab labels and its inner ViewPager stay in step in both directions: a tab tap moves the
 * pager, and a pager move selects the tab.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;

import org.junit.Test;

public class EastateReviewFragmentTest extends EstateSupport {

    @Test
    public void theEstatesUserCommentsAndTabsInStep() {
        HouseDetailsPageActivity activity = setup(HouseDetailsPageActivity.class, estate(HouseDetailsPageActivity.class));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.ll_eastate_detail_comment);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this finds the fragment at position 1.
        EastateReviewFragment review = tagged(activity, "android:switcher:" + R.id.vp_house_detail + ":1");
        // The first inner page's data arrives asynchronously; the test waits for both comments
        // before reading them.
        waitUntil(() -> review.mPages.get(0).getData().size() == 2);
        assertEquals("物业服务到位，小区安静，适合有孩子的家庭居住。", review.mPages.get(0).getData().get(0).content);
        assertTrue(root.findViewById(R.id.tv_user_comment).isSelected());

        ViewPager pages = root.findViewById(R.id.vp_estate_review);
        // Tapping the deal tab moves the inner pager to page 2.
        click(root, R.id.tv_deal_comment);
        assertEquals(2, pages.getCurrentItem());
        // Moving the pager directly to page 1 selects the consultant tab and deselects the deal
        // tab.
        pages.setCurrentItem(1);
        assertTrue(root.findViewById(R.id.tv_consultant_comment).isSelected());
        assertFalse(root.findViewById(R.id.tv_deal_comment).isSelected());
    }
}
