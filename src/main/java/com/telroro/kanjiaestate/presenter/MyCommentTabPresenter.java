/*
 * Sends the tab request through MyCommentCalls. Data goes to commentTabSuccess, and the server
 * message or no-net text goes to comentTabFail, both on the main thread.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMyCommentTabView;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;

/** Loads the names and counts of the three My comments tabs. */
public class MyCommentTabPresenter implements IEmptyReqPresenter {

    private IMyCommentTabView mView;

    public MyCommentTabPresenter(IMyCommentTabView view) {
        mView = view;
    }

    @Override
    public void emptyReq() {
        MyCommentCalls.send(MyCommentCalls.api().myCommentTab(new BaseReqBean()),
                mView::commentTabSuccess, mView::comentTabFail);
    }
}
