/*
 * Defines the MVP pair for a detail page keyed by employee id. The model returns Observables of
 * the server reply for that detail and for an isFinishOrder check. The view redraws with the
 * detail or handles the check's result for an id.
 */
package com.telroro.kanjiaestate.connoisseur.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;

import io.reactivex.Observable;

public interface ConnoisseurDetailContract {

    interface View extends IView {
        void refreshUI(ConnoisseurDetailEntity entity);

        void handleOrder(String id, ConnoisseurFinishOrderEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ConnoisseurDetailEntity>> getConnoisseurDetail(String employeeId);

        Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder();
    }
}
