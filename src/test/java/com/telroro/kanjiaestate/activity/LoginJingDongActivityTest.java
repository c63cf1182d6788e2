/*
 * Tests the code login screen against the backend: requesting a code, the countdown, a wrong code
 * and the right one, the discount dialog shown after login, phone checks, and the button states
 * the inputs drive. setUp builds a new LoginJingDongActivity for each test, after TestSupport has
 * started the backend. requestCode is public and static and takes the backend and the activity as
 * arguments.
 */
package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.graphics.drawable.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.backend.Backend;

import org.junit.*;
import org.robolectric.*;

import java.time.Duration;

public class LoginJingDongActivityTest extends TestSupport {

    private LoginJingDongActivity mActivity;

    @Before
    public void setUp() {
        mActivity = setup(LoginJingDongActivity.class);
    }

    /** Asks the login screen for a code; returns the one the backend sent. */
    public static String requestCode(Backend backend, LoginJingDongActivity activity, String phone) {
        // The wait expects exactly one sms_codes row, so the table must be empty before the call;
        // if it already held one row, the wait would pass at once and return that older code.
        activity.etIdentityPhone.setText(phone);
        click(activity.tvIdentityCode);
        waitUntil(() -> backend.table("sms_codes").size() == 1);
        return (String) backend.table("sms_codes").get(0).get("code");
    }

    /**
     * Overload of the inherited text(TextView) that looks up the view by id first.
     */
    private static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    @Test
    public void sentCodeLogsInShowsTheDiscountAndClosesAfterIt() {
        String code = requestCode(mBackend, mActivity, "13712345678");
        // After the send, the button shows a 60-second countdown and is disabled; idling 61
        // seconds of main-looper time runs the countdown out.
        assertEquals("60秒后重新获取", text(mActivity.tvIdentityCode));
        assertFalse(mActivity.tvIdentityCode.isEnabled());
        waitUntil(() -> "验证码已发送".equals(getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", text(mActivity.tvIdentityCode));

        // only the code sent logs the phone in
        mActivity.etIdentityInputCode.setText("0000".equals(code) ? "1111" : "0000");
        // The wrong code typed above is "1111" when the sent code is "0000" and "0000" otherwise,
        // so it never matches; it brings the 验证码错误 toast and leaves currentUser null.
        click(mActivity.btCard);
        waitUntil(() -> "验证码错误".equals(getTextOfLatestToast()));
        assertNull(mBackend.currentUser);
        mActivity.etIdentityInputCode.setText(code);
        click(mActivity.btCard);
        // The right code logs the phone in on the backend and shows the "discount" dialog with the
        // content and the phone number.
        View dialog = dialog(mActivity, "discount");
        assertEquals("13712345678", mBackend.currentUser);
        assertEquals(mActivity.getString(R.string.abtest_content_jingdong), text(dialog, R.id.tv_discount_content));
        assertEquals("手机号：13712345678", text(dialog, R.id.tv_discount_phone));

        // Confirming writes a leave_phone row with op_type "10040"; the activity finishes only
        // after 2 more seconds of looper time.
        click(dialog.findViewById(R.id.bt_discount_confirm));
        waitUntil(() -> mActivity.getString(R.string.discount_success).equals(getTextOfLatestToast()));
        assertEquals("10040", mBackend.table("leave_phone").get(0).get("op_type"));
        assertFalse(mActivity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void phoneIsCheckedBeforeACodeIsSent() {
        // Pairs of input and expected toast: a number that is too short, and an 11-digit number
        // that is refused.
        String[] cases = {"1371234", "手机号码不完整", "12345678901", "手机号码不合法"};
        for (int i = 0; i < cases.length; i += 2) {
            mActivity.etIdentityPhone.setText(cases[i]);
            click(mActivity.tvIdentityCode);
            assertEquals(cases[i + 1], getTextOfLatestToast());
        }
        // With no active network, the request shows no_net, keeps the button text and makes no
        // backend call.
        shadowOf(mActivity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        mActivity.etIdentityPhone.setText("13712345678");
        click(mActivity.tvIdentityCode);
        assertEquals(mActivity.getString(R.string.no_net), getTextOfLatestToast());
        assertEquals("获取验证码", text(mActivity.tvIdentityCode));
        assertTrue(mBackend.calls().isEmpty());
    }

    @Test
    public void fieldsDriveButtonAndClearIconAndCloseFinishes() {
        // Typing a phone shows the clear icon. The button keeps a GradientDrawable until the code
        // field is also filled, and then gets a StateListDrawable.
        mActivity.etIdentityPhone.setText("137");
        assertEquals(View.VISIBLE, mActivity.ivPhoneClear.getVisibility());
        assertTrue(mActivity.btCard.getBackground() instanceof GradientDrawable);
        mActivity.etIdentityInputCode.setText("1234");
        assertTrue(mActivity.btCard.getBackground() instanceof StateListDrawable);
        // After one click the agreement box is unchecked.
        click(mActivity.ctvAgreeCall);
        assertFalse(mActivity.ctvAgreeCall.isChecked());

        // Clearing the phone hides the icon and brings back the GradientDrawable.
        click(mActivity.ivPhoneClear);
        assertEquals("", text(mActivity.etIdentityPhone));
        assertEquals(View.GONE, mActivity.ivPhoneClear.getVisibility());
        assertTrue(mActivity.btCard.getBackground() instanceof GradientDrawable);
        click(mActivity.ivClose);
        assertTrue(mActivity.isFinishing());
    }
}
