package com.telroro.kanjiaestate.activity;

import static com.telroro.kanjiaestate.activity.LoginJingDongActivityTest.await;
import static com.telroro.kanjiaestate.activity.LoginJingDongActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void newPhoneRegistersAndReturnsOk() throws Exception {
        assertFalse(mActivity.btNowRegister.isEnabled());
        mActivity.etRegisterPhone.setText("13712345678");
        click(mActivity.tvRegisterGetCode);
        await(() -> mBackend.table("sms_codes").size() == 1);
        await(() -> "60秒后重新获取".equals(mActivity.tvRegisterGetCode.getText().toString()));
        mActivity.etRegisterSmsCode.setText((String) mBackend.table("sms_codes").get(0).get("code"));
        mActivity.etRegisterPassword.setText("abc123");
        assertTrue(mActivity.btNowRegister.isEnabled());
        click(mActivity.btNowRegister);
        await(() -> mActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        assertEquals("abc123", mBackend.table("users").get(2).get("password"));
    }

    @Test
    public void buttonNeedsAllFieldsAndChecksRunInOrder() throws Exception {
        mActivity.etRegisterPhone.setText("1371234567");
        mActivity.etRegisterSmsCode.setText("123");
        assertFalse(mActivity.btNowRegister.isEnabled());
        mActivity.etRegisterPassword.setText("12345");
        assertTrue(mActivity.btNowRegister.isEnabled());
        click(mActivity.btNowRegister);
        assertNotNull(mActivity.etRegisterPhone.getError());
        assertNull(mActivity.etRegisterSmsCode.getError());

        mActivity.etRegisterPhone.setText("13712345678");
        click(mActivity.btNowRegister);
        assertNotNull(mActivity.etRegisterSmsCode.getError());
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
        await(() -> "用户已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取验证码", mActivity.tvRegisterGetCode.getText().toString());

        ShadowToast.reset();
        mActivity.etRegisterSmsCode.setText("1234");
        mActivity.etRegisterPassword.setText("123456");
        click(mActivity.btNowRegister);
        await(() -> "用户已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mActivity.isFinishing());
        assertEquals("[v1/user/is-reg, v1/user/register]", mBackend.calls().toString());
    }
}
