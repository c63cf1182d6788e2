/*
 * Runs the cancel page's two calls through the shared request helper. Reasons load into refreshUI
 * without a loader, while undoOrder shows loading, hides it whatever the outcome, and reports to
 * undoSuccess.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;

import javax.inject.Inject;

@FragmentScope
public class ConnoisseurCancelOrderPresenter extends BaseConnoisseurPresenter<ConnoisseurCancelOrderContract.Model, ConnoisseurCancelOrderContract.View> {

    @Inject
    public ConnoisseurCancelOrderPresenter(ConnoisseurCancelOrderContract.Model model, ConnoisseurCancelOrderContract.View rootView) {
        super(model, rootView);
    }

    public void showCancelReason() {
        request(mModel.showCancelReason(), null, mRootView::refreshUI);
    }

    /**
     * The undo entity reaches undoSuccess only when isSuccess holds; otherwise the response's msg
     * is shown.
     */
    public void undoOrder(String orderId, String reason) {
        mRootView.showLoading();
        request(mModel.undoOrder(orderId, reason), mRootView::hideLoading, mRootView::undoSuccess);
    }
}
