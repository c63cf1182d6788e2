/*
 * Pairs a booking view with the four server calls behind it. ConnoisseurModel implements the
 * calls, and ConnoisseurOrderPresenter drives both: it loads the expert and the schedule together,
 * then confirms before it creates an order.
 */
package com.telroro.kanjiaestate.connoisseur.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCheckScheduleEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurConfirmOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;

import io.reactivex.Observable;

public interface ConnoisseurOrderContract {

    interface View extends IView {
        /**
         * Takes only the Employee part of the detail reply; the presenter drops the pay-status
         * part.
         */
        void refreshUI(ConnoisseurDetailEntity.Employee employee);

        void refreshSchedule(ConnoisseurCheckScheduleEntity entity);

        /**
         * Receives the order_num of a successful createOrder reply, which the presenter requests
         * only after confirmOrder reports status 0.
         */
        void openPayOrder(String orderNum);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ConnoisseurDetailEntity>> getConnoisseurDetail(String employeeId);

        Observable<BaseResponse<ConnoisseurCheckScheduleEntity>> checkSchedule(String employeeId);

        Observable<BaseResponse<ConnoisseurConfirmOrderEntity>> confirmOrder(String employeeId);

        Observable<BaseResponse<ConnoisseurCreateOrderEntity>> createOrder(ConnoisseurCreateOrderRequest request);
    }
}
