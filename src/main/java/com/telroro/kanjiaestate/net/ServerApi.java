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

/**
 * The server calls that no api/service interface declares (RxJava 1), built by
 * Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class).
 */
public interface ServerApi {

    /** 我的点评: name and count of each tab */
    @POST("/v1/comment/my-comment-tab")
    Observable<ResponseBean<MyCommentTabRes>> myCommentTab(@Body BaseReqBean request);

    /** 我的点评: one page of house comments */
    @POST("/v1/comment/my-project-comment")
    Observable<ResponseBean<MyHouseCommentRes>> myHouseComment(@Body MyCommentPageReq request);

    /** 我的点评: one page of trip comments */
    @POST("/v1/comment/my-global-comment")
    Observable<ResponseBean<MyTripCommentRes>> myTripComment(@Body MyCommentPageReq request);

    /** 我的点评: one page of deal comments */
    @POST("/v1/comment/my-deal-comment")
    Observable<ResponseBean<MyDealCommentRes>> myDealComment(@Body MyCommentPageReq request);

    /** 我的赞: name and count of each tab */
    @POST("/v1/praise/my-praise-tab")
    Observable<ResponseBean<MyPraiseTabRes>> myPraiseTab(@Body BaseReqBean request);

    /** 我的赞: one page of the praise the user gave */
    @POST("/v1/praise/my-likes")
    Observable<ResponseBean<MyPraiseListRes>> myLikes(@Body MyCommentPageReq request);

    /** 我的赞: one page of the praise the user got */
    @POST("/v1/praise/my-liked")
    Observable<ResponseBean<MyPraiseListRes>> myLiked(@Body MyCommentPageReq request);

    /** 手机号是否已注册 */
    @POST("/v1/user/is-reg")
    Observable<ResponseBean<IfRegistRes>> hasRegist(@Body RegisterReq req);

    /** 注册 */
    @POST("/v1/user/register")
    Observable<ResponseBean<LoginRes>> register(@Body RegisterReq req);

    /** 留资（领取优惠） */
    @POST("/v1/order/leave-phone")
    Observable<ResponseBean<DiscountBean>> submitDiscount(@Body DiscountReq req);

    /** 服务详情 */
    @POST("/v1/service/detail")
    Observable<ResponseBean<ServiceDetailRes>> serviceDetail(@Body ServiceDetailReq req);

    /** 专车看房: 已预约人数 */
    @POST("/v1/order/special-car-num")
    Observable<ResponseBean<SpecialCarSeeHouseRes>> specialCarNum(@Body BaseReqBean request);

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
