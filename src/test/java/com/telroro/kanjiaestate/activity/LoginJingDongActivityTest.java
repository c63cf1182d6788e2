package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginJingDongActivityTest {

    private Backend mBackend;
    private LoginJingDongActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.startForApp();
        mActivity = Robolectric.buildActivity(LoginJingDongActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    /** Idles the main looper until the condition holds: the backend answers on the IO thread. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks, first opening ButterKnife's debouncer (left shut by a test ending mid-click). */
    public static void click(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks the login screen for a code; returns the one the backend sent. */
    public static String requestCode(Backend backend, LoginJingDongActivity activity, String phone) throws Exception {
        activity.etIdentityPhone.setText(phone);
        click(activity.tvIdentityCode);
        await(() -> backend.table("sms_codes").size() == 1);
        return (String) backend.table("sms_codes").get(0).get("code");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void sentCodeLogsInShowsTheDiscountAndClosesAfterIt() throws Exception {
        String code = requestCode(mBackend, mActivity, "13712345678");
        assertEquals("60秒后重新获取", mActivity.tvIdentityCode.getText().toString());
        assertFalse(mActivity.tvIdentityCode.isEnabled());
        await(() -> "验证码已发送".equals(getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", mActivity.tvIdentityCode.getText().toString());

        // only the code sent logs the phone in
        mActivity.etIdentityInputCode.setText("0000".equals(code) ? "1111" : "0000");
        click(mActivity.btCard);
        await(() -> "验证码错误".equals(getTextOfLatestToast()));
        assertNull(mBackend.currentUser);
        mActivity.etIdentityInputCode.setText(code);
        click(mActivity.btCard);
        await(() -> mActivity.getSupportFragmentManager().findFragmentByTag("discount") != null);
        assertEquals("13712345678", mBackend.currentUser);
        View dialog = ((DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("discount")).getView();
        assertEquals(mActivity.getString(R.string.abtest_content_jingdong), text(dialog, R.id.tv_discount_content));
        assertEquals("手机号：13712345678", text(dialog, R.id.tv_discount_phone));

        click(dialog.findViewById(R.id.bt_discount_confirm));
        await(() -> mActivity.getString(R.string.discount_success).equals(getTextOfLatestToast()));
        assertEquals("10040", mBackend.table("leave_phone").get(0).get("op_type"));
        assertFalse(mActivity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void phoneIsCheckedBeforeACodeIsSent() throws Exception {
        String[] cases = {"1371234", "手机号码不完整", "12345678901", "手机号码不合法"};
        for (int i = 0; i < cases.length; i += 2) {
            mActivity.etIdentityPhone.setText(cases[i]);
            click(mActivity.tvIdentityCode);
            assertEquals(cases[i + 1], getTextOfLatestToast());
        }
        shadowOf(mActivity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        mActivity.etIdentityPhone.setText("13712345678");
        click(mActivity.tvIdentityCode);
        assertEquals(mActivity.getString(R.string.no_net), getTextOfLatestToast());
        assertEquals("获取验证码", mActivity.tvIdentityCode.getText().toString());
        assertTrue(mBackend.calls().isEmpty());
    }

    @Test
    public void fieldsDriveButtonAndClearIconAndCloseFinishes() throws Exception {
        mActivity.etIdentityPhone.setText("137");
        assertEquals(View.VISIBLE, mActivity.ivPhoneClear.getVisibility());
        assertTrue(mActivity.btCard.getBackground() instanceof GradientDrawable);
        mActivity.etIdentityInputCode.setText("1234");
        assertTrue(mActivity.btCard.getBackground() instanceof StateListDrawable);
        click(mActivity.ctvAgreeCall);
        assertFalse(mActivity.ctvAgreeCall.isChecked());

        click(mActivity.ivPhoneClear);
        assertEquals("", mActivity.etIdentityPhone.getText().toString());
        assertEquals(View.GONE, mActivity.ivPhoneClear.getVisibility());
        assertTrue(mActivity.btCard.getBackground() instanceof GradientDrawable);
        click(mActivity.ivClose);
        assertTrue(mActivity.isFinishing());
    }
}
