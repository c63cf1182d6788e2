package com.telroro.kanjiaestate.connoisseur.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCancelReasonEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderRequest;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class ConnoisseurCancelOrderModel extends BaseModel implements ConnoisseurCancelOrderContract.Model {

    @Inject
    public ConnoisseurCancelOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ConnoisseurCancelReasonEntity>> showCancelReason() {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class).showCancelReason(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<ConnoisseurUndoOrderEntity>> undoOrder(String orderId, String reason) {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .undoOrder(new ConnoisseurUndoOrderRequest(orderId, reason));
    }
}
