/*
 * Pairs the payment view with two server calls for one order: showOrder fills the summary and
 * payStatus asks whether the order is paid. Both are keyed by the order number, which
 * ConnoisseurModel sends as order_num.
 */
package com.telroro.kanjiaestate.connoisseur.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayStatusEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurShowOrderEntity;

import io.reactivex.Observable;

public interface ConnoisseurPayOrderContract {

    interface View extends IView {
        void refreshUI(ConnoisseurShowOrderEntity.Order order);

        void pay(ConnoisseurPayOrderEntity entity);

        /**
         * The presenter calls this only for a payStatus reply whose status is 1; any other status
         * shows msg instead.
         */
        void completePayment(ConnoisseurPayStatusEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ConnoisseurShowOrderEntity>> showOrder(String orderId);

        Observable<BaseResponse<ConnoisseurPayStatusEntity>> payStatus(String orderId);
    }
}
