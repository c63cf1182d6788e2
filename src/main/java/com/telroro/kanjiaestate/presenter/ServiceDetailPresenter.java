/*
 * Requests one service order's detail by its order id: the id is wrapped in a ServiceDetailReq,
 * and the call goes to MyCommentCalls.send along with the view's success and failure methods as
 * callbacks.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IServiceDeatailView;
import com.telroro.kanjiaestate.bean.request.ServiceDetailReq;
import com.telroro.kanjiaestate.presenter.IPresenter.IServiceDetailPresenter;

/** Loads a service order with its steps and feedback address. */
public class ServiceDetailPresenter implements IServiceDetailPresenter {

    private IServiceDeatailView mView;

    public ServiceDetailPresenter(IServiceDeatailView view) {
        mView = view;
    }

    @Override
    public void serviceDetail(String orderId) {
        MyCommentCalls.send(MyCommentCalls.api().serviceDetail(new ServiceDetailReq(orderId)),
                mView::serviceDetailSuccess, mView::serviceDetailFail);
    }
}
