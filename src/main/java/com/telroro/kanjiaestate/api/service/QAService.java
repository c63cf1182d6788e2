/*
 * Declares the Retrofit endpoints to fetch questions and like a Q&A item, each a JSON POST
 * returning an RxJava Observable.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.home.model.entity.QuestionLikeEnity;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QAService {
    /**
     * Posts a QuestionRequest and decodes the reply's payload as QuestionRes.
     */
    @POST("/v1/qa/index")
    Observable<BaseResponse<QuestionRes>> question(@Body QuestionRequest request);

    /**
     * 问答点赞
     *
     * @param request
     * @return
     */
    @POST("/v1/qa/click-favor")
    Observable<BaseResponse<QuestionLikeEnity>> questionLike(@Body ConsultLikeRequest request);
}
