package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.app.base.BaseApplication;

/**
 * A/B test groups, kept in SPUtils.
 */
public class ABTestHelper {

    /**
     * The login style of a page: A the phone login screen, B one-key login, C one-key login inside
     * the page; A while no group is stored.
     */
    public static String getLoginStyle(String page) {
        return (String) SPUtils.get(BaseApplication.getInstance(), "login_style_" + page, "A");
    }
}
