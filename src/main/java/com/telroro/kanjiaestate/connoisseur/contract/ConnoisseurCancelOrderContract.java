/*
 * Defines the MVP pair for cancelling an order. The model returns Observables of the server reply,
 * one to fetch the cancel reasons and one to undo an order given its id and a reason. The view
 * redraws with the reasons and is told when an undo succeeds.
 */
package com.telroro.kanjiaestate.connoisseur.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCancelReasonEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderEntity;

import io.reactivex.Observable;

public interface ConnoisseurCancelOrderContract {

    interface View extends IView {
        void refreshUI(ConnoisseurCancelReasonEntity entity);

        void undoSuccess(ConnoisseurUndoOrderEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ConnoisseurCancelReasonEntity>> showCancelReason();

        Observable<BaseResponse<ConnoisseurUndoOrderEntity>> undoOrder(String orderId, String reason);
    }
}
