/*
 * Wraps the asked page in MyCommentPageReq and sends it to my-global-comment through
 * MyCommentCalls. Data goes to tripCommentSuccess, and the server message or no-net text goes to
 * tripCommentFail.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.request.MyCommentPageReq;
import com.telroro.kanjiaestate.fragment.view.IMyTripCommentView;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;

/** Loads one page of the user's trip comments. */
public class MyTripCommentPresenter implements IMyHouseCommentPresenter {

    private IMyTripCommentView mView;

    public MyTripCommentPresenter(IMyTripCommentView view) {
        mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        MyCommentCalls.send(MyCommentCalls.api().myTripComment(new MyCommentPageReq(page)),
                mView::tripCommentSuccess, mView::tripCommentFail);
    }
}
