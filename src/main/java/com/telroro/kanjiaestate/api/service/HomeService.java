/*
 * Declares the Retrofit endpoints behind the home screen and app start-up. They cover home data
 * and configuration, the search list, browsing history, app lists and reporting, splash ads,
 * captcha and login, the city list, the user's car and wanted projects, equity, device
 * registration, theme, and likes on recommended items. Each method POSTs its @Body as JSON and
 * returns a cold RxJava Observable. Every method except getLocation wraps its result in
 * BaseResponse; getLocation emits LocationEntity directly, which matches the source type that
 * HomeCache.getLocation takes.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.VersionRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.HomeBrowsHistoryRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmenConfigRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadListRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewPageRequest;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.PrivateCarSearchRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getHomePageListData posts to /v1/project/search, the same path as HouseService.getHouseList, but
 * uses its own request and result types, so a change to that server response affects both.
 * getRecommendItemLike repeats the HouseService method of the same name with the same path and
 * types. getHomeUploadApp, getHomeUploadListApp, getWantSee and getThemeConfig have no leading
 * slash, so they resolve under the base URL's path. getWantSee decodes a list of entities, not a
 * single object.
 */
public interface HomeService {

    /**
     * 获取首页数据
     *
     * @return
     */
    @POST("/v4/common/home")
    Observable<BaseResponse<HomeNewFragmentEntity>> getHomeNewpageData(@Body HomeNewPageRequest request);

    /**
     * 获取首页配置数据
     *
     * @return
     */
    @POST("/v4/common/conf")
    Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig(@Body HomeNewFragmenConfigRequest request);

    /**
     * 获取首页列表数据
     *
     * @param request
     * @return
     */
    @POST("/v1/project/search")
    Observable<BaseResponse<HomeNewFragmentListDataEntity>> getHomePageListData(@Body HomeNewFragmentListDataRequest request);

    /**
     * 获取首页浏览历史记录列表
     *
     * @param request
     * @return
     */
    @POST("/v2/project/project-browse-history")
    Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData(@Body HomeBrowsHistoryRequest request);


    /**
     * 获取首页APP列表
     *
     * @param request
     * @return
     */
    @POST("v4/common/dis-app-list")
    Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> getHomeUploadApp(@Body BaseRequest request);

    /**
     * 上传APP列表
     *
     * @param request
     * @return
     */
    @POST("v1/common/up-app-list")
    Observable<BaseResponse> getHomeUploadListApp(@Body HomeNewFragmentUploadListRequest request);

    /**
     * Sends a HomeNewFragmentReportRequest; the raw BaseResponse types only the envelope and
     * carries no payload type.
     */
    @POST("/v1/common/report")
    Observable<BaseResponse> getHomeReport(@Body HomeNewFragmentReportRequest request);

    /**
     * 获取开屏广告
     * @return
     */
    @POST("/v2/common/startup-conf")
    Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashADData(@Body HomeNewFragmentSplashADRequest request);

    /**
     * Requests a captcha for a SendCodeRequest; like the report call, the reply has no payload
     * type.
     */
    @POST("/v4/user/captcha")
    Observable<BaseResponse> getSendCode(@Body SendCodeRequest request);

    /**
     * Posts a LoginRequest to the v1 login path and decodes a LoginEntity, while the captcha call
     * above sits under v4.
     */
    @POST("/v1/user/login")
    Observable<BaseResponse<LoginEntity>> getLogin(@Body LoginRequest request);

    /**
     * 获取城市列表
     *
     * @return
     */
    @POST("/v4/common/citys")
    Observable<LocationEntity> getLocation(@Body BaseRequest request);

    // 获取用户专车信息
    @POST("/v1/user/contract-car")
    Observable<BaseResponse<PrivateCarEntity>> getPrivateCar(@Body BaseRequest request);


    /*
    * 搜索楼盘
    * */
    @POST("/v4/project/suggest")
    Observable<BaseResponse<PrivateCarSearchEntity>> suggestBuilding(@Body PrivateCarSearchRequest request);


    /*
    * 获取我想要看楼盘列表
    * */
    @POST("v1/project/want-see")
    Observable<BaseResponse<List<PrivateCarWantSeeEntity>>> getWantSee(@Body BaseRequest request);

    /**
     * 获取我的权益数据
     *
     * @return
     */
    @POST("/v1/user/my-equity")
    Observable<BaseResponse<MyEquityEntity>> getMyEquity(@Body BaseRequest request);

    /**
     * 用户设备注册
     * @return
     */
    @POST("/v3/install")
    Observable<BaseResponse<RegisterDeviceEntity>> registerDevice(@Body RegisterDeviceRequest request);

    /**
     * 主题接口
     * @param request
     * @return
     */
    @POST("v2/common/theme-config")
    Observable<BaseResponse<ThemeConfigEntity>> getThemeConfig(@Body VersionRequest request);


    // 喜欢量测推荐列表数据中的楼盘
    @POST("/v3/favor/click-favor")
    Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(@Body HouseMeasureRecommendItemLikeRequest request);



}
