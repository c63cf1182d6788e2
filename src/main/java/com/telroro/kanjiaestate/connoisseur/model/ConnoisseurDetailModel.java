package com.telroro.kanjiaestate.connoisseur.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class ConnoisseurDetailModel extends BaseModel implements ConnoisseurDetailContract.Model {

    @Inject
    public ConnoisseurDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ConnoisseurDetailEntity>> getConnoisseurDetail(String employeeId) {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .getConnoisseurDetail(new ConnoisseurDetailRequest(employeeId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder() {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class).isFinishOrder(new BaseRequest());
    }
}
