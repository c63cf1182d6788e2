/*
 * Tests for LoginManager.checkLogin in both states, with mResult carrying each listener's code
 * back to the test. Logged in through onLoginSuccess, the listener runs at once with
 * RESULT_LOGGED_IN and no activity starts. Logged out, checkLogin starts the login screen and
 * leaves mResult at 0. That screen, set up from the same intent and given a code from requestCode,
 * completes the login and reports RESULT_LOGIN_DONE.
 */
package com.telroro.kanjiaestate.manager;

import com.telroro.kanjiaestate.*;
import static com.telroro.kanjiaestate.activity.LoginJingDongActivityTest.requestCode;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telroro.kanjiaestate.activity.*;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.LoginRes;

import org.junit.Test;
import org.robolectric.*;

public class LoginManagerTest extends TestSupport {

    private int mResult;

    @Test
    public void loggedInRunsTheListenerAtOnce() {
        LoginRes user = new LoginRes();
        user.no_disturb = 1;
        // The login is recorded before MainActivity is set up, so its bottom login bar is hidden.
        LoginManager.onLoginSuccess(BaseApplication.getInstance(), user);
        MainActivity main = setup(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom_login).getVisibility());

        LoginManager.checkLogin(main, code -> mResult = code);
        assertEquals(LoginManager.RESULT_LOGGED_IN, mResult);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, LoginManager.getUserNoDisturb());
    }

    @Test
    public void loggedOutOpensTheLoginAndRunsTheListenerAfterIt() {
        MainActivity main = setup(MainActivity.class);
        click(main.findViewById(R.id.bt_home_login));
        String login = LoginJingDongActivity.class.getName();
        assertEquals(login, started(main));

        // Only the started intent and the still-zero result are checked after this call.
        LoginManager.checkLogin(main, 3, "900116", null, code -> mResult = code);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(login, intent.getComponent().getClassName());
        assertEquals(0, mResult);

        // The login screen is built from the very intent checkLogin started, and finishing it
        // reaches the waiting listener.
        LoginJingDongActivity screen = setup(LoginJingDongActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_identity_input_code)).setText(requestCode(mBackend, screen, "13900000000"));
        click(screen.findViewById(R.id.bt_card));
        waitUntil(() -> mResult == LoginManager.RESULT_LOGIN_DONE);
        assertEquals(1, LoginManager.getUserNoDisturb());
        assertEquals("13900000000", LoginManager.getPhone());
    }
}
