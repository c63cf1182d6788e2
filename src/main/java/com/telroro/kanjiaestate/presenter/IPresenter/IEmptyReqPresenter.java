package com.telroro.kanjiaestate.presenter.IPresenter;

/** A presenter whose one request needs no input from the screen. */
public interface IEmptyReqPresenter {

    void emptyReq();
}
