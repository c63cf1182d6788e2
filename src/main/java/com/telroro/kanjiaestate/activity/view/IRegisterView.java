/*
 * Callbacks of a registration screen, with a success and a failure callback for each of three
 * requests: registering, sending a code, and checking whether a number is already registered.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface IRegisterView extends IBaseView {

    void registerSuccess(LoginRes baseRes);

    void registerFail(String msg);

    void sendCodeSuccess();

    void sendCodeFail(String msg);

    void hasRegistSuccess(IfRegistRes baseRes);

    void hasRegistFail(String msg);
}
