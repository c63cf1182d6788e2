/*
 * Callbacks a login screen receives: the login response or a failure message, and whether sending
 * the code succeeded.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface ILoginView extends IBaseView {

    void loginSuccess(LoginRes loginRes);

    void loginFail(String message);

    void sendCodeSuccess();

    void sendCodeFail(String message);
}
