package com.telroro.kanjiaestate.presenter.IPresenter;

/** A paged list of the user's own comments or praise: asks for one page, from 1. */
public interface IMyHouseCommentPresenter {

    void myHouseCommentReq(int page);
}
