/*
 * Robolectric tests for the user-center tab of MainActivity, run against the backend in mBackend.
 * open optionally writes the stored login flag and the backend user, sets up MainActivity, clicks
 * the "my" tab, and picks MyCenterFragment out of the support fragments once its grid has
 * children. Tests then click entries and read each started intent with nextStarted, or read the
 * backend's feedback and avatar tables. Login state is written before setup, so the page loads
 * already logged in.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.TestSupport;
import com.telroro.kanjiaestate.activity.*;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyCenterFragmentTest extends TestSupport {

    /**
     * One number serves as the stored login, the backend user, and the phone expected back in
     * feedback and avatar rows.
     */
    private static final String USER = "13800000000";
    private MainActivity mActivity;

    private MyCenterFragment open(boolean login) {
        if (login) {
            // Sets the stored login flag and the backend user together, both before the activity
            // exists.
            SPUtils.put(RuntimeEnvironment.getApplication(), LoginManager.KEY_IS_LOGIN, true);
            mBackend.currentUser = USER;
        }
        mActivity = setup(MainActivity.class);
        // The center page is made only after its bottom tab is clicked; the loop keeps the last
        // MyCenterFragment found among the attached fragments.
        click(mActivity.findViewById(R.id.ll_tab_my));
        MyCenterFragment fragment = null;
        for (Fragment f : mActivity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCenterFragment) {
                fragment = (MyCenterFragment) f;
            }
        }
        // Copied into an effectively final local for the lambda; if no fragment matched, it is
        // null and the wait fails with a NullPointerException.
        MyCenterFragment page = fragment;
        waitUntil(() -> page.rvUserGongge.getChildCount() > 0);
        return page;
    }

    private Intent nextStarted() {
        // Each call takes the next started intent in turn, so consecutive calls return intents in
        // the order the clicks started them.
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void showsTheUsersCenterAndFavourites() {
        // a number left for a discount is an equity, and makes the user a V
        mBackend.insert("leave_phone", Collections.singletonMap("phone", (Object) USER));
        MyCenterFragment page = open(true);
        waitUntil(() -> page.myVpBrowseBg.getVisibility() == View.VISIBLE);
        // The number is shown masked: 13800000000 becomes 138****0000, with its middle four digits
        // hidden.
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
        // The placeholder image that is hidden when favourites show stays visible while logged
        // out.
        assertEquals(View.VISIBLE, page.mImageViewColleaction.getVisibility());
        click(page.tvMyCollection);
        assertEquals(LoginJingDongActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the register entry is opened for a result; its success leads to the login screen
        click(page.tvFragmentMyV);
        Intent register = nextStarted();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // Returning RESULT_OK to the register request makes the fragment start the login screen
        // next.
        shadowOf(mActivity).receiveResult(register, Activity.RESULT_OK, new Intent());
        assertEquals(LoginJingDongActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void entriesOpenTheirScreens() {
        // the seeded user has one service order
        MyCenterFragment page = open(true);
        // The service count is awaited on its own before the red point is checked.
        waitUntil(() -> "1".contentEquals(page.tvMyServiceNum.getText()));
        assertEquals(View.VISIBLE, page.myRedPoint.getVisibility());

        click(page.tvMyCollection);
        assertEquals(CollectionActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(mActivity.findViewById(R.id.ll_my_service_bg));
        Intent service = nextStarted();
        assertEquals(MyServiceDetailActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("S1001", service.getStringExtra("service_orderid"));
        // Grid positions used here: 0 comments, 1 praise, 3 expert content, 4 estate measure, 5
        // city data, 6 videos; position 2 is not clicked.
        click(page.rvUserGongge.getChildAt(0));
        Intent comment = nextStarted();
        assertEquals(MyCommentActivity.class.getName(), comment.getComponent().getClassName());
        // The comment screen's extra has the same string for key and value.
        assertEquals("eventbus_select_my_comment", comment.getStringExtra("eventbus_select_my_comment"));
        click(page.rvUserGongge.getChildAt(1));
        assertEquals(MyPraiseActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the app's links: the expert's content, the estate's review, the city's market, the videos
        click(page.rvUserGongge.getChildAt(3));
        Intent content = nextStarted();
        assertEquals(ConnoisseurActivity.class.getName(), content.getComponent().getClassName());
        assertEquals(ConnoisseurActivity.ENTRANCE_CONTENT_DETAIL, content.getIntExtra(ConnoisseurActivity.BUNDLE_CONNOISSEUR_ENTRANCE, 0));
        assertEquals("c1", content.getStringExtra(ConnoisseurActivity.BUNDLE_CONNOISSEUR_ID));
        click(page.rvUserGongge.getChildAt(4));
        Intent measure = nextStarted();
        assertEquals(HouseActivity.ENTRANCE_HOUSE_MEASURE, measure.getIntExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 0));
        // Project 101 and content id c1 come from the links the backend's user center returns.
        assertEquals(101, measure.getIntExtra(HouseActivity.BUNDLE_PROJECT_ID, 0));
        click(page.rvUserGongge.getChildAt(5));
        assertEquals(HouseActivity.ENTRANCE_CITY_DATA, nextStarted().getIntExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 0));
        click(page.rvUserGongge.getChildAt(6));
        Intent videos = nextStarted();
        assertEquals(VideoActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals(VideoActivity.ENTRANCE_VIDEO_LIST, videos.getIntExtra(VideoActivity.BUNDLE_VIDEO_ENTRANCE, 0));
        // browse and the banner open the links the user center names
        click(mActivity.findViewById(R.id.ll_my_browse_bg));
        assertEquals("https://m.kanjiaestate.example/user/browse", nextStarted().getStringExtra(WebActivity.EXTRA_URL));
        click(page.myCenterBannerBg);
        assertEquals("https://m.kanjiaestate.example/activity", nextStarted().getStringExtra(WebActivity.EXTRA_URL));
        click(mActivity.findViewById(R.id.ll_user_share_bg));
        Intent share = nextStarted();
        // Sharing wraps an ACTION_SEND intent in a chooser; the inner intent travels as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void feedbackNeedsTextAndReachesTheBackend() {
        open(true);
        click(mActivity.findViewById(R.id.ll_user_feedback_bg));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming an empty box only toasts; the feedbacks table stays empty.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(mBackend.table("feedbacks").isEmpty());

        // Opens the dialog again and takes the newest one, then types into it before confirming.
        click(mActivity.findViewById(R.id.ll_user_feedback_bg));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_center_feedback)).setText("希望多些北京的楼盘");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // The saved row carries the typed text and the logged-in phone.
        assertEquals("希望多些北京的楼盘", mBackend.table("feedbacks").get(0).get("content"));
        assertEquals(USER, mBackend.table("feedbacks").get(0).get("phone"));
    }

    @Test
    public void chosenPhotoIsUploaded() {
        MyCenterFragment page = open(true);
        // The avatar click starts ACTION_PICK, and the test answers that request itself.
        click(page.ivFragmentMyPhotoUserFragment);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        // Three bytes are registered as the content behind the URI so the upload can open the
        // picked image through the ContentResolver.
        shadowOf(mActivity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Handing the URI back as the pick's result starts the upload; the toast wait covers its
        // asynchronous reply.
        shadowOf(mActivity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        waitUntil(() -> "头像已更新".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(USER, mBackend.table("avatars").get(0).get("phone"));
        assertNotNull(mBackend.table("avatars").get(0).get("avatar"));
    }
}
