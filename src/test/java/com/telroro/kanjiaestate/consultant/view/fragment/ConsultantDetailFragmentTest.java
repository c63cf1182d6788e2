package com.telroro.kanjiaestate.consultant.view.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsultantDetailFragmentTest extends EstateSupport {

    private HouseActivity start() {
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class, estate(HouseActivity.class)
                .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_CONSULTANT_DETAIL)
                .putExtra(ConsultantDetailFragment.ROLE, "资深顾问")
                .putExtra(ConsultantDetailFragment.TAGS, "专业,耐心,熟悉周边")
                .putExtra(ConsultantDetailFragment.PHONE, "13800000000")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheConsultantAndDialsAndGoesBack() throws Exception {
        HouseActivity activity = start();
        View root = activity.findFragment(ConsultantDetailFragment.class).getView();
        assertEquals("王顾问", ((TextView) root.findViewById(R.id.user_info_toolbar_name)).getText().toString());
        assertEquals("资深顾问", ((TextView) root.findViewById(R.id.user_info_role)).getText().toString());
        assertEquals(3, ((ViewGroup) root.findViewById(R.id.user_info_about_me)).getChildCount());
        assertEquals(View.GONE, root.findViewById(R.id.layout_loading).getVisibility());

        click(root, R.id.user_info_contact);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getData().toString());

        click(root, R.id.user_info_back);
        assertEquals(true, activity.isFinishing());
    }
}
