package com.telroro.kanjiaestate.activity;

import static com.telroro.kanjiaestate.activity.LoginJingDongActivityTest.await;
import static com.telroro.kanjiaestate.activity.LoginJingDongActivityTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;

import com.telroro.kanjiaestate.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private Backend mBackend;
    private RegisterActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.startForApp();
        mActivity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    private void fill(String phone, String code, String password) {
        mActivity.etRegisterPhone.setText(phone);
        mActivity.etRegisterSmsCode.setText(code);
        mActivity.etRegisterPassword.setText(password);
    }

    @Test
    public void newPhoneRegistersAndReturnsOk() throws Exception {
        mActivity.etRegisterPhone.setText("13712345678");
        click(mActivity.tvRegisterGetCode);
        await(() -> mBackend.table("sms_codes").size() == 1);
        assertEquals("60秒后重新获取", mActivity.tvRegisterGetCode.getText().toString());
        fill("13712345678", (String) mBackend.table("sms_codes").get(0).get("code"), "abc123");
        click(mActivity.btNowRegister);
        await(() -> mActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        assertEquals("abc123", mBackend.table("users").get(2).get("password"));
    }

    @Test
    public void buttonNeedsAllFieldsAndChecksRunInOrder() throws Exception {
        fill("1371234567", "123", "");
        assertFalse(mActivity.btNowRegister.isEnabled());
        mActivity.etRegisterPassword.setText("12345");
        assertTrue(mActivity.btNowRegister.isEnabled());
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
        assertTrue(mBackend.calls().isEmpty());
    }

    @Test
    public void registeredPhoneGetsNoCodeAndCannotRegister() throws Exception {
        mActivity.etRegisterPhone.setText("13800000000");
        click(mActivity.tvRegisterGetCode);
        await(() -> "用户已注册".equals(getTextOfLatestToast()));
        assertEquals("获取验证码", mActivity.tvRegisterGetCode.getText().toString());

        ShadowToast.reset();
        fill("13800000000", "1234", "123456");
        click(mActivity.btNowRegister);
        await(() -> "用户已注册".equals(getTextOfLatestToast()));
        assertEquals("[v1/user/is-reg, v1/user/register]", mBackend.calls().toString());
    }
}
