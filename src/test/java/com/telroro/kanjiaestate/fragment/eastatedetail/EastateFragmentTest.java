package com.telroro.kanjiaestate.fragment.eastatedetail;

import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivityTest.click;
import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivityTest.estate;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivityTest;
import com.telroro.kanjiaestate.activity.HousePicActivity;
import com.telroro.kanjiaestate.activity.HouseSynopsisActivity;
import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.activity.LoginJingDongActivityTest;
import com.telroro.kanjiaestate.app.discount.DiscountDialog;
import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.fragment.roomModel.AroundModelFragment;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EastateFragmentTest {

    private HouseDetailsPageActivity start() {
        return Robolectric.buildActivity(HouseDetailsPageActivity.class, estate(HouseDetailsPageActivity.class)).setup().get();
    }

    @Test
    public void showsTheEstateAndItsClicksOpenTheirPages() {
        HouseDetailsPageActivity activity = start();
        View root = activity.getWindow().getDecorView();
        assertEquals("1/2", ((TextView) root.findViewById(R.id.tv_pic_count)).getText().toString());
        assertEquals("52000元/㎡", ((TextView) root.findViewById(R.id.tv_unit_price)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.ll_open_time_bg).getVisibility());

        click(root, R.id.ll_hospital);
        Intent around = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseActivity.class.getName(), around.getComponent().getClassName());
        assertEquals(HouseActivity.ENTRANCE_AROUND, around.getIntExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 0));
        assertEquals(AroundModelFragment.TAB_HOSPITAL, around.getIntExtra(AroundModelFragment.TAB, -1));

        click(root, R.id.iv_consultant_avatar);
        Intent consultant = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseActivity.ENTRANCE_CONSULTANT_DETAIL, consultant.getIntExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 0));
        assertEquals("王顾问", consultant.getStringExtra("consultant_name"));

        click(root, R.id.il_house_synopsis);
        Intent synopsis = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseSynopsisActivity.class.getName(), synopsis.getComponent().getClassName());
        assertEquals("p1", synopsis.getStringExtra("project"));

        click(root, R.id.ck_picture);
        Intent pics = shadowOf(activity).getNextStartedActivity();
        assertEquals(HousePicActivity.class.getName(), pics.getComponent().getClassName());
        assertEquals(false, pics.getBooleanExtra(HousePicActivity.SHOW_VIDEO, true));

        click(root, R.id.rl_look_all_consultant_comment);
        assertEquals(1, ((android.support.v4.view.ViewPager) root.findViewById(R.id.vp_house_detail)).getCurrentItem());
    }

    @Test
    public void discountButtonsLeaveThePhoneForTheEstate() throws Exception {
        Backend backend = Backend.startForApp();
        try {
            HouseDetailsPageActivity activity = start();
            View root = activity.getWindow().getDecorView();
            // logged out: the login screen comes first
            click(root, R.id.tv_discount_button);
            assertEquals(LoginJingDongActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            SPUtils.put(activity, LoginManager.KEY_IS_LOGIN, true);
            SPUtils.put(activity, LoginManager.KEY_PHONE, "13712345678");
            click(root, R.id.bt_consultant_say);
            DiscountDialog dialog = (DiscountDialog) activity.getSupportFragmentManager().findFragmentByTag("discount");
            click(dialog.getView(), R.id.bt_discount_confirm);
            LoginJingDongActivityTest.await(() -> backend.table("leave_phone").size() == 1);
            assertEquals("p1", backend.table("leave_phone").get(0).get("project_id"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void offlineShowsTheNoNetPanelAndRetryWaitsForTheNet() {
        HouseDetailsPageActivityTest.setConnected(false);
        HouseDetailsPageActivity activity = start();
        View root = activity.getWindow().getDecorView();
        View noNet = root.findViewById(R.id.ll_no_net);
        assertEquals(View.VISIBLE, noNet.getVisibility());
        click(noNet, R.id.bt_again_load);
        assertEquals(activity.getString(R.string.no_net), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, noNet.getVisibility());
    }
}
