/*
 * Implements the model side of all five expert-page contracts. Each method turns its arguments
 * into a request object, hands it to ConnoisseurService and returns the service's Observable
 * unchanged. Nothing is cached or subscribed here, so each call builds a fresh request and the
 * presenter decides when the server is hit. Because the class is fragment scoped, each component
 * holds one instance, and every contract binding in that component uses it.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.CheckScheduleRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCancelReasonEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCheckScheduleEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurConfirmOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurOrderRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayStatusEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurShowOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderRequest;

import javax.inject.Inject;

import io.reactivex.Observable;

/** The expert pages' model: their ConnoisseurService calls. */
@FragmentScope
public class ConnoisseurModel extends BaseModel implements ConnoisseurContentDetailContract.Model,
        ConnoisseurDetailContract.Model, ConnoisseurOrderContract.Model, ConnoisseurPayOrderContract.Model,
        ConnoisseurCancelOrderContract.Model {

    /**
     * Dagger calls this constructor. The IRepositoryManager comes from AppComponent, since none of
     * the connoisseur modules provide it.
     */
    @Inject
    public ConnoisseurModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Called on each request rather than stored, so every method goes through the repository
     * manager for its Retrofit service.
     */
    private ConnoisseurService service() {
        return mRepositoryManager.obtainRetrofitService(ConnoisseurService.class);
    }

    @Override
    public Observable<BaseResponse<ConnoisseurContentDetailEntity>> getConnoisseurContentDetail(String contentId) {
        return service().connoisseurContentDetail(new ConnoisseurContentDetailRequest(contentId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurDetailEntity>> getConnoisseurDetail(String employeeId) {
        return service().getConnoisseurDetail(new ConnoisseurDetailRequest(employeeId));
    }

    /**
     * Sends a bare BaseRequest with no id of its own; the presenters keep their id in the callback
     * and give it to the view beside the reply.
     */
    @Override
    public Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder() {
        return service().isFinishOrder(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<ConnoisseurCheckScheduleEntity>> checkSchedule(String employeeId) {
        // Uses CheckScheduleRequest rather than ConnoisseurDetailRequest, although both carry only
        // an employee_id.
        return service().checkSchedule(new CheckScheduleRequest(employeeId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurConfirmOrderEntity>> confirmOrder(String employeeId) {
        // Wraps the id in EmployeeIdRequest from the api package; ConnoisseurOrderPresenter chains
        // createOrder after this reply.
        return service().confirmOrder(new EmployeeIdRequest(employeeId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurCreateOrderEntity>> createOrder(ConnoisseurCreateOrderRequest request) {
        // This is the only call that sends a request built by the caller; it is passed through as
        // is.
        return service().createOrder(request);
    }

    @Override
    public Observable<BaseResponse<ConnoisseurShowOrderEntity>> showOrder(String orderId) {
        // showOrder and payStatus send the same ConnoisseurOrderRequest, so the orderId argument
        // lands in its order_num field.
        return service().showOrder(new ConnoisseurOrderRequest(orderId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurPayStatusEntity>> payStatus(String orderId) {
        return service().payStatus(new ConnoisseurOrderRequest(orderId));
    }

    @Override
    public Observable<BaseResponse<ConnoisseurCancelReasonEntity>> showCancelReason() {
        return service().showCancelReason(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<ConnoisseurUndoOrderEntity>> undoOrder(String orderId, String reason) {
        // The order number and the reason travel in one ConnoisseurUndoOrderRequest; nothing here
        // checks either value, so a null reason is stored as null.
        return service().undoOrder(new ConnoisseurUndoOrderRequest(orderId, reason));
    }
}
