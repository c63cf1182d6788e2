/*
 * Checks whether a phone is registered, sends its code, registers it.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

public interface IRegisterPresenter {
    void hasRegist(String phone);

    void getCaptrue(String phone);

    void register(String phone, String code, String password);
}
