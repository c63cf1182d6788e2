package com.telroro.kanjiaestate.connoisseur.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.CheckScheduleRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCheckScheduleEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurConfirmOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailRequest;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class ConnoisseurOrderModel extends BaseModel implements ConnoisseurOrderContract.Model {

    @Inject
    public ConnoisseurOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ConnoisseurDetailEntity>> getConnoisseurDetail(String employeeId) {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .getConnoisseurDetail(new ConnoisseurDetailRequest(employeeId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurCheckScheduleEntity>> checkSchedule(String employeeId) {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .checkSchedule(new CheckScheduleRequest(employeeId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurConfirmOrderEntity>> confirmOrder(String employeeId) {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .confirmOrder(new EmployeeIdRequest(employeeId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurCreateOrderEntity>> createOrder(ConnoisseurCreateOrderRequest request) {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class).createOrder(request);
    }
}
