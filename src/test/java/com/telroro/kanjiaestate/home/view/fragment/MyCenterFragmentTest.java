package com.telroro.kanjiaestate.home.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.CollectionActivity;
import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.MyCommentActivity;
import com.telroro.kanjiaestate.activity.MyPraiseActivity;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.activity.RegisterActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCenterFragmentTest {

    private static final String USER = "13800000000";
    private Backend mBackend;
    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.startForApp();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        mBackend.stop();
    }

    private MyCenterFragment open(boolean login) {
        if (login) {
            SPUtils.put(RuntimeEnvironment.getApplication(), LoginManager.KEY_IS_LOGIN, true);
            mBackend.currentUser = USER;
        }
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(mActivity.findViewById(R.id.ll_tab_my));
        MyCenterFragment fragment = null;
        for (Fragment f : mActivity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCenterFragment) {
                fragment = (MyCenterFragment) f;
            }
        }
        MyCenterFragment page = fragment;
        waitFor(() -> page.rvUserGongge.getChildCount() > 0);
        return page;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks and runs what the click posted. ButterKnife's debouncing flag is static and turned on
     * again by a posted task that an earlier test may have left unrun, so it is set first.
     */
    private static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void showsTheUsersCenterAndFavourites() {
        // a number left for a discount is an equity, and makes the user a V
        mBackend.insert("leave_phone", Collections.singletonMap("phone", (Object) USER));
        MyCenterFragment page = open(true);
        waitFor(() -> page.myVpBrowseBg.getVisibility() == View.VISIBLE);
        assertEquals("138****0000", page.tvFragmentMyLoginRegister.getText().toString());
        assertEquals("V", page.tvFragmentMyV.getText().toString());
        assertEquals(View.VISIBLE, page.tvFragmentMyV.getVisibility());
        assertEquals("1", page.tvMyEquityNum.getText().toString());
        assertEquals("2", page.tvBrowseNum.getText().toString());
        // two seeded favourites: two pages, two dots
        assertEquals(2, page.viewpagerCollection.getAdapter().getCount());
        assertEquals(2, page.llPointBgConllection.getChildCount());
        assertEquals(View.GONE, page.mImageViewColleaction.getVisibility());
    }

    @Test
    public void loggedOutEntriesGoThroughLoginAndRegister() {
        MyCenterFragment page = open(false);
        assertEquals("登录", page.tvFragmentMyLoginRegister.getText().toString());
        assertEquals(View.VISIBLE, page.mImageViewColleaction.getVisibility());
        click(page.tvMyCollection);
        assertEquals(LoginJingDongActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the register entry is opened for a result; its success leads to the login screen
        click(page.tvFragmentMyV);
        Intent register = nextStarted();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        shadowOf(mActivity).receiveResult(register, Activity.RESULT_OK, new Intent());
        assertEquals(LoginJingDongActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void entriesOpenTheirScreens() {
        // the seeded user has one service order
        MyCenterFragment page = open(true);
        waitFor(() -> "1".contentEquals(page.tvMyServiceNum.getText()));
        assertEquals(View.VISIBLE, page.myRedPoint.getVisibility());

        click(page.tvMyCollection);
        assertEquals(CollectionActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(mActivity.findViewById(R.id.ll_my_service_bg));
        Intent service = nextStarted();
        assertEquals(MyServiceDetailActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("S1001", service.getStringExtra("service_orderid"));
        click(page.rvUserGongge.getChildAt(0));
        Intent comment = nextStarted();
        assertEquals(MyCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("eventbus_select_my_comment", comment.getStringExtra("eventbus_select_my_comment"));
        click(page.rvUserGongge.getChildAt(1));
        assertEquals(MyPraiseActivity.class.getName(), nextStarted().getComponent().getClassName());
        // browse and the banner open the links the user center names
        click(mActivity.findViewById(R.id.ll_my_browse_bg));
        assertEquals("https://m.kanjiaestate.example/user/browse", nextStarted().getStringExtra(WebActivity.EXTRA_URL));
        click(page.myCenterBannerBg);
        assertEquals("https://m.kanjiaestate.example/activity", nextStarted().getStringExtra(WebActivity.EXTRA_URL));
        click(mActivity.findViewById(R.id.ll_user_share_bg));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void feedbackNeedsTextAndReachesTheBackend() {
        open(true);
        click(mActivity.findViewById(R.id.ll_user_feedback_bg));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(mBackend.table("feedbacks").isEmpty());

        click(mActivity.findViewById(R.id.ll_user_feedback_bg));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_center_feedback)).setText("希望多些北京的楼盘");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("希望多些北京的楼盘", mBackend.table("feedbacks").get(0).get("content"));
        assertEquals(USER, mBackend.table("feedbacks").get(0).get("phone"));
    }

    @Test
    public void chosenPhotoIsUploaded() {
        MyCenterFragment page = open(true);
        click(page.ivFragmentMyPhotoUserFragment);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        shadowOf(mActivity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(mActivity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor(() -> "头像已更新".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(USER, mBackend.table("avatars").get(0).get("phone"));
        assertNotNull(mBackend.table("avatars").get(0).get("avatar"));
    }
}
