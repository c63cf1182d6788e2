package com.telroro.kanjiaestate.presenter.IPresenter;

/** Loads one service order of the user. */
public interface IServiceDetailPresenter {

    void serviceDetail(String orderId);
}
