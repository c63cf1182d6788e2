/*
 * One Robolectric test opens HouseActivity on the around entrance with the school tab requested,
 * lets the main looper run, and checks the fragment's view: the requested tab is selected and the
 * area-comment block is hidden. It then clicks the image, expecting the picture activity to start,
 * and clicks the consultant block, expecting a consultant detail fragment in the same activity
 * that shows the consultant's nickname.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;

import org.junit.Test;

public class AroundModelFragmentTest extends EstateSupport {

    @Test
    public void opensOnItsTabAndLeadsToTheConsultantAndPictures() {
        HouseActivity activity = setup(HouseActivity.class, estate(HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_AROUND)
                .putExtra(AroundModelFragment.TAB, AroundModelFragment.TAB_SCHOOL));
        // Runs queued main-thread work so that the fragment and its tabs exist before they are
        // looked up.
        idle();
        View root = activity.findFragment(AroundModelFragment.class).getView();
        TabLayout tabs = root.findViewById(R.id.tl_around);
        assertEquals("学校", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // no area comment handed over: its block is hidden
        assertEquals(View.GONE, root.findViewById(R.id.rl_around_comment_bg).getVisibility());

        click(root, R.id.iv_img);
        assertEquals(HousePicActivity.class.getName(), started(activity));
        click(root, R.id.fl_consultant);
        // The consultant page opens as a fragment inside the same activity, not as a started
        // activity.
        ConsultantDetailFragment consultant = activity.findFragment(ConsultantDetailFragment.class);
        assertEquals("王顾问", text(consultant.getView().findViewById(R.id.user_info_nickname)));
    }
}
