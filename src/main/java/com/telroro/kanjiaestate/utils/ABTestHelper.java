package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.app.base.BaseApplication;

/** A/B test groups, kept in SPUtils. */
public class ABTestHelper {

    public static String getLoginStyle(String page) {
        return (String) SPUtils.get(BaseApplication.getInstance(), "login_style_" + page, "A");
    }
}
