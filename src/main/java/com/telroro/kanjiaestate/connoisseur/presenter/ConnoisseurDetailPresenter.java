/*
 * Mirrors the content page presenter for the expert detail page, but both calls use the page
 * loader, and the whole detail entity reaches refreshUI.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;

import javax.inject.Inject;

@FragmentScope
public class ConnoisseurDetailPresenter extends BaseConnoisseurPresenter<ConnoisseurDetailContract.Model, ConnoisseurDetailContract.View> {

    @Inject
    public ConnoisseurDetailPresenter(ConnoisseurDetailContract.Model model, ConnoisseurDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getConnoisseurDetail(String employeeId) {
        mRootView.showLoading();
        request(mModel.getConnoisseurDetail(employeeId), mRootView::hideLoading, mRootView::refreshUI);
    }

    /**
     * The id never reaches the server; it is kept in the lambda and given to handleOrder beside
     * the reply.
     */
    public void isFinishOrder(String id) {
        mRootView.showLoading();
        request(mModel.isFinishOrder(), mRootView::hideLoading,
                entity -> mRootView.handleOrder(id, entity));
    }
}
