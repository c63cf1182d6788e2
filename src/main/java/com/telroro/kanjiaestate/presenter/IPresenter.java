package com.telroro.kanjiaestate.presenter;

import android.content.Context;

/**
 * The old-style presenters, one nested interface each.
 */
public interface IPresenter {

    interface ILoginPresenter {
        void getCapture(String phone);

        /**
         * @param loginType 2 phone and SMS code
         * @param token     the one-key login token, null for the other types
         */
        void login(Context context, int loginType, String phone, String password, String code, String token);
    }

    interface IRegisterPresenter {
        void hasRegist(String phone);

        void getCaptrue(String phone);

        void register(String phone, String code, String password);
    }
}
