/*
 * Loads one content item for the page and checks the user's order state on demand, both through
 * the shared request helper with a loader around each call.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;

import javax.inject.Inject;

@FragmentScope
public class ConnoisseurContentDetailPresenter extends BaseConnoisseurPresenter<ConnoisseurContentDetailContract.Model, ConnoisseurContentDetailContract.View> {

    @Inject
    public ConnoisseurContentDetailPresenter(ConnoisseurContentDetailContract.Model model, ConnoisseurContentDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getConnoisseurContentDetail(String contentId) {
        mRootView.showLoading();
        request(mModel.getConnoisseurContentDetail(contentId), mRootView::hideLoading, mRootView::refreshUI);
    }

    /**
     * Uses the loading dialog rather than the page loader. The id is not sent; it is only captured
     * and handed to handleOrder with the reply.
     */
    public void isFinishOrder(String id) {
        mRootView.showLoadingDialog(true);
        request(mModel.isFinishOrder(), () -> mRootView.showLoadingDialog(false),
                entity -> mRootView.handleOrder(id, entity));
    }
}
