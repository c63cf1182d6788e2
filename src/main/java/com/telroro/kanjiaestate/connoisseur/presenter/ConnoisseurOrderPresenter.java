/*
 * Drives the booking page: it loads the expert and the schedule, then creates an order only after
 * the server confirms the expert can take one.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderRequest;

import javax.inject.Inject;

@FragmentScope
public class ConnoisseurOrderPresenter extends BaseConnoisseurPresenter<ConnoisseurOrderContract.Model, ConnoisseurOrderContract.View> {

    @Inject
    public ConnoisseurOrderPresenter(ConnoisseurOrderContract.Model model, ConnoisseurOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Two independent requests with no loader; they may answer in either order, and each shows its
     * own error.
     */
    public void loadOrderInfo(String employeeId) {
        request(mModel.getConnoisseurDetail(employeeId), null, entity -> mRootView.refreshUI(entity.getEmployeeInfo()));
        request(mModel.checkSchedule(employeeId), null, mRootView::refreshSchedule);
    }

    public void createOrder(ConnoisseurCreateOrderRequest order, String employeeId) {
        mRootView.showLoading();
        request(mModel.confirmOrder(employeeId).flatMap(reply -> {
            // For example, a successful reply with status 2 aborts with its data's msg, which the
            // helper shows, while a failed reply aborts with the response msg. A null message
            // falls back to no_net.
            if (!reply.isSuccess() || reply.getData().getStatus() != 0) {
                throw new IllegalStateException(reply.isSuccess() ? reply.getData().getMsg() : reply.getMsg());
            }
            return mModel.createOrder(order);
        }), mRootView::hideLoading, created -> mRootView.openPayOrder(created.getOrderNum()));
    }
}
