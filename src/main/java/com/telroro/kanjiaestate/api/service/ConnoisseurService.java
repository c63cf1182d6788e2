/*
 * Declares the Retrofit endpoints for experts and their orders. The expert path covers listing,
 * detail and content detail. The expert-order path covers scheduling checks, confirmation,
 * creation, payment, payment status, display, cancellation reasons, cancellation and a finish
 * check. Each method POSTs one @Body object as JSON and returns an RxJava Observable of the
 * decoded BaseResponse, sent only when subscribed. The interface imposes no call order, so any
 * sequencing between checking, creating and paying for an order rests with the callers.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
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
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurListEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurOrderRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayStatusEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurShowOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getConnoisseurList, showCancelReason and isFinishOrder take a plain BaseRequest, so they send
 * only the city and channel captured when that object was built. showOrder and payStatus share
 * ConnoisseurOrderRequest, so the same request object can be passed to both. confirmOrder takes
 * the shared EmployeeIdRequest instead of a type of its own. getConnoisseurList's path has no
 * leading slash and resolves under the base URL's path, while every other path here starts at the
 * host root.
 */
public interface ConnoisseurService {

    /**
     * 获取达人列表
     * @param request
     * @return
     */
    @POST("v2/expert/list")
    Observable<BaseResponse<ConnoisseurListEntity>> getConnoisseurList(@Body BaseRequest request);

    /**
     * 获取达人详情
     * @param request
     * @return
     */
    @POST("/v2/expert/detail")
    Observable<BaseResponse<ConnoisseurDetailEntity>> getConnoisseurDetail(@Body ConnoisseurDetailRequest request);

    /**
     * 获取达人内容详情
     * @param request
     * @return
     */
    @POST("/v2/expert/content-detail")
    Observable<BaseResponse<ConnoisseurContentDetailEntity>> connoisseurContentDetail(@Body ConnoisseurContentDetailRequest request);

    /**
     * 判断用户能否预约
     * @param request
     * @return
     */
    @POST("/v2/expert-order/check-schedule")
    Observable<BaseResponse<ConnoisseurCheckScheduleEntity>> checkSchedule(@Body CheckScheduleRequest request);

    /**
     * 确认订单
     * @param request
     * @return
     */
    @POST("/v2/expert-order/confirm-order")
    Observable<BaseResponse<ConnoisseurConfirmOrderEntity>> confirmOrder(@Body EmployeeIdRequest request);

    /**
     * 创建达人订单
     * @param request
     * @return
     */
    @POST("/v2/expert-order/create-order")
    Observable<BaseResponse<ConnoisseurCreateOrderEntity>> createOrder(@Body ConnoisseurCreateOrderRequest request);

    /**
     * 取消订单原因
     * @param request
     * @return
     */
    @POST("/v2/expert-order/show-cancel")
    Observable<BaseResponse<ConnoisseurCancelReasonEntity>> showCancelReason(@Body BaseRequest request);

    /**
     * 取消订单
     * @param request
     * @return
     */
    @POST("/v2/expert-order/cancel")
    Observable<BaseResponse<ConnoisseurUndoOrderEntity>> undoOrder(@Body ConnoisseurUndoOrderRequest request);

    /**
     * 显示达人订单
     * @param request
     * @return
     */
    @POST("/v2/expert-order/show-order")
    Observable<BaseResponse<ConnoisseurShowOrderEntity>> showOrder(@Body ConnoisseurOrderRequest request);

    /**
     * 是否完成达人订单
     * @param request
     * @return
     */
    @POST("/v2/expert-order/is-finish-order")
    Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder(@Body BaseRequest request);

    /**
     * 支付订单
     * @param request
     * @return
     */
    @POST("/v2/expert-order/pay-order")
    Observable<BaseResponse<ConnoisseurPayOrderEntity>> payOrder(@Body ConnoisseurPayRequest request);

    /**
     * 支付状态
     * @param request
     * @return
     */
    @POST("/v2/expert-order/pay-status")
    Observable<BaseResponse<ConnoisseurPayStatusEntity>> payStatus(@Body ConnoisseurOrderRequest request);

}
