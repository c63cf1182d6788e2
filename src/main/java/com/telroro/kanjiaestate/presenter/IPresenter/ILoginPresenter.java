/*
 * Requests an SMS code, and logs in with phone, password, code and token.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import android.content.Context;

public interface ILoginPresenter {
    void getCapture(String phone);

    void login(Context context, int loginType, String phone, String password, String code, String token);
}
