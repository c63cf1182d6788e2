package com.telroro.kanjiaestate.net;

import com.telroro.kanjiaestate.bean.request.DiscountReq;
import com.telroro.kanjiaestate.bean.request.RegisterReq;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server calls that no api/service interface declares (RxJava 1), built by
 * Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class).
 */
public interface ServerApi {

    /** 手机号是否已注册 */
    @POST("/v1/user/is-reg")
    Observable<ResponseBean<IfRegistRes>> hasRegist(@Body RegisterReq req);

    /** 注册 */
    @POST("/v1/user/register")
    Observable<ResponseBean<LoginRes>> register(@Body RegisterReq req);

    /** 留资（领取优惠） */
    @POST("/v1/order/leave-phone")
    Observable<ResponseBean<DiscountBean>> submitDiscount(@Body DiscountReq req);
}
