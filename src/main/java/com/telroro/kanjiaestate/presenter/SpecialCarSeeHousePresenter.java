package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISpecialCarSeeHouseView;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;

/** Loads how many people booked the special car; a failure leaves the screen's text. */
public class SpecialCarSeeHousePresenter implements IEmptyReqPresenter {

    private ISpecialCarSeeHouseView mView;

    public SpecialCarSeeHousePresenter(ISpecialCarSeeHouseView view) {
        mView = view;
    }

    @Override
    public void emptyReq() {
        MyCommentCalls.send(MyCommentCalls.api().specialCarNum(new BaseReqBean()),
                mView::specialCarSuccess, msg -> { });
    }
}
