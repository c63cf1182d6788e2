package com.telroro.kanjiaestate.net;

import com.telroro.kanjiaestate.bean.request.ProjectReq;
import com.telroro.kanjiaestate.bean.request.TripCommentReq;
import com.telroro.kanjiaestate.bean.request.WriteCommentReq;
import com.telroro.kanjiaestate.bean.response.HouseCommentRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.UploadFileRes;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * The server calls that no api/service interface declares (RxJava 1), built by
 * Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class).
 */
public interface ServerApi {

    /** 上传点评图片: parts "type" and "file". */
    @Multipart
    @POST("v1/comment/upload")
    Observable<ResponseBean<UploadFileRes>> uploadCommentFile(@Part List<MultipartBody.Part> parts);

    /** 写楼盘点评 */
    @POST("v1/comment/write")
    Observable<ResponseBean<WriteCommentResponse>> writeComment(@Body WriteCommentReq req);

    /** 评价看房行程 */
    @POST("v1/comment/trip")
    Observable<ResponseBean<TripWriteCommentRes>> writeTripComment(@Body TripCommentReq req);

    /** 楼盘的用户点评 */
    @POST("v1/comment/project-list")
    Observable<ResponseBean<HouseCommentRes>> houseComments(@Body ProjectReq req);
}
