/*
 * Describes the user-center endpoints as a Retrofit interface; each method issues a POST and
 * returns an RxJava Observable that emits the decoded BaseResponse. Every method except
 * uploadphoto sends one object as the JSON body through @Body. uploadphoto is @Multipart and sends
 * each map entry as a named part, so the map keys become the part names. Bodies typed BaseRequest
 * carry only the city and channel captured when that object was built, so a BaseRequest kept
 * across a city change posts the old values. As with Retrofit's RxJava adapter, nothing is sent
 * until the Observable is subscribed.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.response.AddBrowseRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackRequest;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataRequest;
import com.telroro.kanjiaestate.center.model.entity.FeedBackRequest;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentSubmitEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbSubmitRequest;
import com.telroro.kanjiaestate.center.model.entity.UpgradeEntity;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInfoBindWechatReqest;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;
import com.telroro.kanjiaestate.net.BaseReqBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Paths with a leading slash resolve from the host root. uploadphoto, showDisturb, doDisturb and
 * getFreeDisturbHint have no leading slash and resolve under the base URL's path, so a change to
 * the base URL affects the two groups differently. getGridConfig and getUserCenter post the same
 * BaseRequest to the same path and decode the same UserCenterEntity, so they are identical on the
 * wire. getFeedBack declares a raw BaseResponse, so only the envelope is typed.
 * deleteCollectionData shares /v1/favorite/operation with HouseService.favoriteDiscount, but each
 * uses its own request and result types.
 */
public interface CenterService {

    /**
     * 上传头像
     * @param params
     * @return
     */
    @POST("v1/common/upload")
    @Multipart
    Observable<BaseResponse<UserInformationEntity>> uploadphoto(@PartMap Map<String, RequestBody> params);

    /**
     * 获取个人中心列表宫格数据
     *
     * @return
     */
    @POST("/v4/common/user-center")
    Observable<BaseResponse<UserCenterEntity>> getGridConfig(@Body BaseRequest request);

    /**
     * 获取个人中心列表
     * @return
     */
    @POST("/v4/common/user-center")
    Observable<BaseResponse<UserCenterEntity>> getUserCenter(@Body BaseRequest request);

    /**
     * 获取版本信息
     * @return
     */
    @POST("/v4/common/upgrade")
    Observable<BaseResponse<UpgradeEntity>> getUpgrade(@Body BaseRequest request);

    /**
     * 获取自我中心用户信息
     * @return
     */
    @POST("/v4/user/info")
    Observable<BaseResponse<LoginRes>> syncUserInfo(@Body BaseReqBean request);

    /**
     * 提交反馈
     * @param request
     * @return
     */
    @POST("/v1/common/suggest")
    Observable<BaseResponse<AdviceFeedBackEntity>> commitData(@Body AdviceFeedBackRequest request);

    /**
     * 提交反馈信息
     * @param request
     * @return
     */
    @POST("/v1/common/feed-back")
    Observable<BaseResponse> getFeedBack(@Body FeedBackRequest request);

    /**
     * 收藏列表
     * @param request
     * @return
     */
    @POST("/v4/favorite/index")
    Observable<BaseResponse<CollectionDataEntity>> collectionData(@Body BaseRequest request);

    /**
     * 删除收藏列表
     * @param request
     * @return
     */
    @POST("/v1/favorite/operation")
    Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(@Body CollectionDeleteDataRequest request);

    /**
     * 获取免打扰内容
     * @param request
     * @return
     */
    @POST("v4/user/show-disturb")
    Observable<BaseResponse<FreeDisturbContentEntity>> showDisturb(@Body BaseRequest request);

    /**
     * 提交免打扰订阅
     * @param request
     * @return
     */
    @POST("v1/user/do-disturb")
    Observable<BaseResponse<FreeDisturbContentSubmitEntity>> doDisturb(@Body FreeDisturbSubmitRequest request);

    /**
     * 获取免打搅退出提示
     * @param request
     * @return
     */
    @POST("v4/user/cancel-disturb-msg")
    Observable<BaseResponse<FreeDisturbHintEntity>> getFreeDisturbHint(@Body BaseRequest request);

    /**
     * 获取我的收藏列表
     * @param request
     * @return
     */
    @POST("/v4/user/favorite-list")
    Observable<BaseResponse<CollectionRes>> myCollection(@Body BaseReqBean request);

    /**
     * 绑定微信
     * @param request
     * @return
     */
    @POST("/v1/user/bind-wechat")
    Observable<BaseResponse<UserInformationBindWechatEntity>> bindWechat(@Body UserInfoBindWechatReqest request);

    /**
     * 更新个人信息
     * @param request
     * @return
     */
    @POST("/v1/user/save-user-info")
    Observable<BaseResponse<UpdateInformationBean>> updateInformation(@Body UpdateUserInformationReq request);

    /**
     * 添加浏览记录
     * @param request
     * @return
     */
    @POST("/v1/user/add-user-browse-history")
    Observable<BaseResponse<AddBrowseRes>> addBrowse(@Body AddBrowseReq request);

}
