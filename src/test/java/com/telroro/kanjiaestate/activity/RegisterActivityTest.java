/*
 * Tests RegisterActivity's form against the fake backend: requesting an SMS code, validating the
 * fields in order, and registering. setUp builds a fresh activity, so each test starts with empty
 * fields. The backend's call list shows which requests the form really made.
 */
package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.TestSupport;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends TestSupport {

    private RegisterActivity mActivity;

    @Before
    public void setUp() {
        mActivity = setup(RegisterActivity.class);
    }

    private void fill(String phone, String code, String password) {
        mActivity.etRegisterPhone.setText(phone);
        mActivity.etRegisterSmsCode.setText(code);
        mActivity.etRegisterPassword.setText(password);
    }

    @Test
    public void newPhoneRegistersAndReturnsOk() {
        mActivity.etRegisterPhone.setText("13712345678");
        click(mActivity.tvRegisterGetCode);
        waitUntil(() -> mBackend.table("sms_codes").size() == 1);
        // Once a code is sent, the button turns into a countdown starting at 60 seconds.
        assertEquals("60秒后重新获取", text(mActivity.tvRegisterGetCode));
        // The code the backend stored is read back, so the test never has to know it.
        fill("13712345678", (String) mBackend.table("sms_codes").get(0).get("code"), "abc123");
        click(mActivity.btNowRegister);
        waitUntil(() -> mActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        // Index 2 is the new row, after the two users already in the table.
        assertEquals("abc123", mBackend.table("users").get(2).get("password"));
    }

    @Test
    public void buttonNeedsAllFieldsAndChecksRunInOrder() {
        // The button stays off while any field is empty, and the password here is empty.
        fill("1371234567", "123", "");
        assertFalse(mActivity.btNowRegister.isEnabled());
        mActivity.etRegisterPassword.setText("12345");
        assertTrue(mActivity.btNowRegister.isEnabled());
        // The checks run phone, then code, then password, and each click marks only the first
        // failing field.
        click(mActivity.btNowRegister);
        assertEquals("手机号码不完整", mActivity.etRegisterPhone.getError().toString());
        assertNull(mActivity.etRegisterSmsCode.getError());

        mActivity.etRegisterPhone.setText("13712345678");
        click(mActivity.btNowRegister);
        assertEquals("请输入4位验证码", mActivity.etRegisterSmsCode.getError().toString());
        assertNull(mActivity.etRegisterPassword.getError());

        mActivity.etRegisterSmsCode.setText("1234");
        click(mActivity.btNowRegister);
        assertEquals("密码至少6位", mActivity.etRegisterPassword.getError().toString());
        // All three failures were caught locally, so no request reached the backend.
        assertTrue(mBackend.calls().isEmpty());
    }

    @Test
    public void registeredPhoneGetsNoCodeAndCannotRegister() {
        mActivity.etRegisterPhone.setText("13800000000");
        click(mActivity.tvRegisterGetCode);
        waitUntil(() -> "用户已注册".equals(getTextOfLatestToast()));
        // The countdown did not start, because the code was refused.
        assertEquals("获取验证码", text(mActivity.tvRegisterGetCode));

        ShadowToast.reset();
        fill("13800000000", "1234", "123456");
        click(mActivity.btNowRegister);
        waitUntil(() -> "用户已注册".equals(getTextOfLatestToast()));
        // Only the code request checked registration; registering still went to the backend, which
        // refused it.
        assertEquals("[v1/user/is-reg, v1/user/register]", mBackend.calls().toString());
    }
}
