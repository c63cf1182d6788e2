/*
 * Declares RxJava 1 endpoints for the user's comment and praise pages, registration, the
 * leave-phone order, service orders, special-car counts and comment writing. Each is a POST whose
 * JSON reply is wrapped in ResponseBean. The interface holds no state. Each method returns an
 * Observable that sends its request only when subscribed.
 */
package com.telroro.kanjiaestate.net;

import com.telroro.kanjiaestate.bean.request.MyCommentPageReq;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseListRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.bean.request.DiscountReq;
import com.telroro.kanjiaestate.bean.request.RegisterReq;
import com.telroro.kanjiaestate.bean.request.ServiceDetailReq;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;

import retrofit2.http.Body;
import retrofit2.http.POST;
import com.telroro.kanjiaestate.bean.request.ProjectReq;
import com.telroro.kanjiaestate.bean.request.TripCommentReq;
import com.telroro.kanjiaestate.bean.request.WriteCommentReq;
import com.telroro.kanjiaestate.bean.response.HouseCommentRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.UploadFileRes;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import rx.Observable;

/** The server calls that no api/service interface declares (RxJava 1), built by Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class). */
public interface ServerApi {

    /**
     * The tab request needs nothing beyond what BaseReqBean carries.
     */
    @POST("/v1/comment/my-comment-tab")
    Observable<ResponseBean<MyCommentTabRes>> myCommentTab(@Body BaseReqBean request);

    /**
     * The three my-comment lists share MyCommentPageReq, which carries the page number. Each list
     * returns its own response type.
     */
    @POST("/v1/comment/my-project-comment")
    Observable<ResponseBean<MyHouseCommentRes>> myHouseComment(@Body MyCommentPageReq request);

    @POST("/v1/comment/my-global-comment")
    Observable<ResponseBean<MyTripCommentRes>> myTripComment(@Body MyCommentPageReq request);

    @POST("/v1/comment/my-deal-comment")
    Observable<ResponseBean<MyDealCommentRes>> myDealComment(@Body MyCommentPageReq request);

    @POST("/v1/praise/my-praise-tab")
    Observable<ResponseBean<MyPraiseTabRes>> myPraiseTab(@Body BaseReqBean request);

    /**
     * my-likes and my-liked share one response type. MyPraiseListPresenter chooses between them
     * with its flag.
     */
    @POST("/v1/praise/my-likes")
    Observable<ResponseBean<MyPraiseListRes>> myLikes(@Body MyCommentPageReq request);

    @POST("/v1/praise/my-liked")
    Observable<ResponseBean<MyPraiseListRes>> myLiked(@Body MyCommentPageReq request);

    /**
     * Called with only the phone set. The same RegisterReq also carries code and password for
     * register.
     */
    @POST("/v1/user/is-reg")
    Observable<ResponseBean<IfRegistRes>> hasRegist(@Body RegisterReq req);

    /**
     * Returns LoginRes, the same type LoginManager.onLoginSuccess stores.
     */
    @POST("/v1/user/register")
    Observable<ResponseBean<LoginRes>> register(@Body RegisterReq req);

    @POST("/v1/order/leave-phone")
    Observable<ResponseBean<DiscountBean>> submitDiscount(@Body DiscountReq req);

    @POST("/v1/service/detail")
    Observable<ResponseBean<ServiceDetailRes>> serviceDetail(@Body ServiceDetailReq req);

    @POST("/v1/order/special-car-num")
    Observable<ResponseBean<SpecialCarSeeHouseRes>> specialCarNum(@Body BaseReqBean request);

    /**
     * Each Part in the list is sent as one multipart form part. Paths without a leading slash,
     * like this and the three below, resolve against the base URL's path, while the slashed paths
     * above resolve from the host root.
     */
    @Multipart
    @POST("v1/comment/upload")
    Observable<ResponseBean<UploadFileRes>> uploadCommentFile(@Part List<MultipartBody.Part> parts);

    @POST("v1/comment/write")
    Observable<ResponseBean<WriteCommentResponse>> writeComment(@Body WriteCommentReq req);

    @POST("v1/comment/trip")
    Observable<ResponseBean<TripWriteCommentRes>> writeTripComment(@Body TripCommentReq req);

    @POST("v1/comment/project-list")
    Observable<ResponseBean<HouseCommentRes>> houseComments(@Body ProjectReq req);
}
