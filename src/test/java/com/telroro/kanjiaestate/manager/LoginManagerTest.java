package com.telroro.kanjiaestate.manager;

import static com.telroro.kanjiaestate.activity.LoginJingDongActivityTest.await;
import static com.telroro.kanjiaestate.activity.LoginJingDongActivityTest.click;
import static com.telroro.kanjiaestate.activity.LoginJingDongActivityTest.requestCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.bean.response.LoginRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    private Backend mBackend;
    private final int[] mResult = {0};

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.startForApp();
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    @Test
    public void loggedInRunsTheListenerAtOnce() {
        LoginRes user = new LoginRes();
        user.phone = "13712345678";
        user.no_disturb = 1;
        LoginManager.onLoginSuccess(BaseApplication.getInstance(), user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_login).getVisibility());

        LoginManager.checkLogin(main, code -> mResult[0] = code);
        assertEquals(LoginManager.RESULT_LOGGED_IN, mResult[0]);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, LoginManager.getUserNoDisturb());
    }

    @Test
    public void loggedOutOpensTheLoginAndRunsTheListenerAfterIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.bt_home_login));
        assertEquals(LoginJingDongActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        LoginManager.checkLogin(main, 3, "900116", null, code -> mResult[0] = code);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginJingDongActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, mResult[0]);

        LoginJingDongActivity login = Robolectric.buildActivity(LoginJingDongActivity.class, intent).setup().get();
        String code = requestCode(mBackend, login, "13900000000");
        ((EditText) login.findViewById(R.id.et_identity_input_code)).setText(code);
        click(login.findViewById(R.id.bt_card));
        await(() -> mResult[0] == LoginManager.RESULT_LOGIN_DONE);
        assertEquals(1, LoginManager.getUserNoDisturb());
        assertEquals("13900000000", LoginManager.getPhone());
    }
}
