/*
 * Wraps the asked page in MyCommentPageReq and sends it to my-project-comment through
 * MyCommentCalls. Data goes to houseCommentSuccess, and the server message or no-net text goes to
 * houseCommentFail.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.request.MyCommentPageReq;
import com.telroro.kanjiaestate.fragment.view.IMyHouseCommentView;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;

/** Loads one page of the user's house comments. */
public class MyHouseCommentPresenter implements IMyHouseCommentPresenter {

    private IMyHouseCommentView mView;

    public MyHouseCommentPresenter(IMyHouseCommentView view) {
        mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        MyCommentCalls.send(MyCommentCalls.api().myHouseComment(new MyCommentPageReq(page)),
                mView::houseCommentSuccess, mView::houseCommentFail);
    }
}
