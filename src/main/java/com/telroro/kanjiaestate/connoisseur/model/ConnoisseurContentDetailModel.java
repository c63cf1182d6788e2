package com.telroro.kanjiaestate.connoisseur.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class ConnoisseurContentDetailModel extends BaseModel implements ConnoisseurContentDetailContract.Model {

    @Inject
    public ConnoisseurContentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ConnoisseurContentDetailEntity>> getConnoisseurContentDetail(String contentId) {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .connoisseurContentDetail(new ConnoisseurContentDetailRequest(contentId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder() {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class).isFinishOrder(new BaseRequest());
    }
}
