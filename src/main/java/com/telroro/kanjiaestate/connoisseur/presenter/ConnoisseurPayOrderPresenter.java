/*
 * Shows one order's summary and later checks whether it has been paid, with the page loader around
 * each call.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;

import javax.inject.Inject;

@FragmentScope
public class ConnoisseurPayOrderPresenter extends BaseConnoisseurPresenter<ConnoisseurPayOrderContract.Model, ConnoisseurPayOrderContract.View> {

    @Inject
    public ConnoisseurPayOrderPresenter(ConnoisseurPayOrderContract.Model model, ConnoisseurPayOrderContract.View rootView) {
        super(model, rootView);
    }

    public void showOrder(String orderId) {
        mRootView.showLoading();
        // Only the inner Order reaches refreshUI.
        request(mModel.showOrder(orderId), mRootView::hideLoading, entity -> mRootView.refreshUI(entity.getOrder()));
    }

    public void payStatus(String orderId) {
        mRootView.showLoading();
        request(mModel.payStatus(orderId), mRootView::hideLoading, entity -> {
            // For example, status 1 passes the entity to completePayment, while status 0 or any
            // other value only shows msg and leaves the page as it is.
            if (entity.getStatus() == 1) {
                mRootView.completePayment(entity);
            } else {
                mRootView.showMessage(entity.getMsg());
            }
        });
    }
}
