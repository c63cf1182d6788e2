/*
 * Picks one of two praise endpoints by the constructor flag and sends the asked page through
 * MyCommentCalls. Both endpoints return MyPraiseListRes, so one pair of view callbacks serves both
 * lists.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.request.MyCommentPageReq;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseListView;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;

/** Loads one page of the praise the user got, or of the praise the user gave. */
public class MyPraiseListPresenter implements IMyHouseCommentPresenter {

    private IMyPraiseListView mView;
    private boolean mGot;

    public MyPraiseListPresenter(IMyPraiseListView view, boolean got) {
        mView = view;
        mGot = got;
    }

    @Override
    public void myHouseCommentReq(int page) {
        MyCommentPageReq request = new MyCommentPageReq(page);
        // true calls my-liked and false calls my-likes. The flag is fixed for the presenter's
        // life.
        MyCommentCalls.send(mGot ? MyCommentCalls.api().myLiked(request) : MyCommentCalls.api().myLikes(request),
                mView::praiseListSuccess, mView::praiseListFail);
    }
}
