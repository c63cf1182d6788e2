package com.telroro.kanjiaestate.presenter.IPresenter;

import android.content.Context;

public interface ILoginPresenter {
    void getCapture(String phone);

    /**
     * @param loginType 2 phone and SMS code
     * @param token     the one-key login token, null for the other types
     */
    void login(Context context, int loginType, String phone, String password, String code, String token);
}
