/*
 * Opens HouseActivity at the consultant-detail entrance. The role, tags and phone number are
 * passed as extras on the estate intent. The test checks the rendered consultant page, the dial
 * intent from the contact button and that back closes the activity.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;

import org.junit.Test;

public class ConsultantDetailFragmentTest extends EstateSupport {

    @Test
    public void showsTheConsultantAndDialsAndGoesBack() {
        // The tags are one comma-separated string; its three parts become three children of the
        // about-me group.
        HouseActivity activity = setup(HouseActivity.class, estate(HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_CONSULTANT_DETAIL)
                .putExtra(ConsultantDetailFragment.ROLE, "资深顾问")
                .putExtra(ConsultantDetailFragment.TAGS, "专业,耐心,熟悉周边")
                .putExtra(ConsultantDetailFragment.PHONE, "13800000000"));
        // Lets the fragment finish loading; afterwards the loading layout is expected to be
        // hidden.
        idle();
        View root = activity.findFragment(ConsultantDetailFragment.class).getView();
        // The name shown is not one of the extras passed here.
        assertEquals("王顾问", text(root.findViewById(R.id.user_info_toolbar_name)));
        assertEquals("资深顾问", text(root.findViewById(R.id.user_info_role)));
        assertEquals(3, ((ViewGroup) root.findViewById(R.id.user_info_about_me)).getChildCount());
        assertEquals(View.GONE, root.findViewById(R.id.layout_loading).getVisibility());

        click(root, R.id.user_info_contact);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Contact opens the dialer, not a call, with the passed number as a "tel:" address.
        assertEquals("tel:13800000000", dial.getData().toString());
        click(root, R.id.user_info_back);
        assertTrue(activity.isFinishing());
    }
}
