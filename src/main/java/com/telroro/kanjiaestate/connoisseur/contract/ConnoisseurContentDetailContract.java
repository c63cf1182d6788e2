/*
 * Defines the MVP pair for a content detail page. The model returns Observables of the server
 * reply for the detail of a content id and for an isFinishOrder check. The view redraws with the
 * detail and handles the check's result for an id. It also shows or hides a loading dialog and
 * supplies a Context on request.
 */
package com.telroro.kanjiaestate.connoisseur.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;

import io.reactivex.Observable;

public interface ConnoisseurContentDetailContract {

    interface View extends IView {
        Context getContextInstance();

        void showLoadingDialog(boolean isShow);

        void refreshUI(ConnoisseurContentDetailEntity entity);

        void handleOrder(String id, ConnoisseurFinishOrderEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ConnoisseurContentDetailEntity>> getConnoisseurContentDetail(String contentId);

        Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder();
    }
}
