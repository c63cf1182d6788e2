/*
 * Wraps the asked page in MyCommentPageReq and sends it to my-deal-comment through MyCommentCalls.
 * Data goes to dealCommentSuccess, and the server message or no-net text goes to dealCommentFail.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.request.MyCommentPageReq;
import com.telroro.kanjiaestate.fragment.view.IMyDealCommentView;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;

/** Loads one page of the user's deal comments. */
public class MyDealCommentPresenter implements IMyHouseCommentPresenter {

    private IMyDealCommentView mView;

    public MyDealCommentPresenter(IMyDealCommentView view) {
        mView = view;
    }

    @Override
    public void myHouseCommentReq(int page) {
        MyCommentCalls.send(MyCommentCalls.api().myDealComment(new MyCommentPageReq(page)),
                mView::dealCommentSuccess, mView::dealCommentFail);
    }
}
