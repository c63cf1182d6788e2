package com.telroro.kanjiaestate.connoisseur.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurOrderRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayStatusEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurShowOrderEntity;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class ConnoisseurPayOrderModel extends BaseModel implements ConnoisseurPayOrderContract.Model {

    @Inject
    public ConnoisseurPayOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ConnoisseurShowOrderEntity>> showOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .showOrder(new ConnoisseurOrderRequest(orderId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurPayStatusEntity>> payStatus(String orderId) {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .payStatus(new ConnoisseurOrderRequest(orderId));
    }
}
