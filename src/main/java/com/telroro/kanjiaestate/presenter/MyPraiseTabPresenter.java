/*
 * Sends the praise-tab request through MyCommentCalls. Data goes to praiseTabSuccess, and the
 * server message or no-net text goes to praiseTabFail, both on the main thread.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMyPraiseTabView;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;

/** Loads the names and counts of the two My praise tabs. */
public class MyPraiseTabPresenter implements IEmptyReqPresenter {

    private IMyPraiseTabView mView;

    public MyPraiseTabPresenter(IMyPraiseTabView view) {
        mView = view;
    }

    @Override
    public void emptyReq() {
        MyCommentCalls.send(MyCommentCalls.api().myPraiseTab(new BaseReqBean()),
                mView::praiseTabSuccess, mView::praiseTabFail);
    }
}
