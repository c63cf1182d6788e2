/*
 * Declares the Retrofit endpoints for house browsing. They cover the buy-house filter options and
 * the filtered search, city and area lists, list conditions and search, the intelligence list,
 * house-type detail and favouriting, project-help options and search, chat house cards, and the
 * measurement page with its recommendations and likes. Each method POSTs one @Body object as JSON
 * and returns a cold RxJava Observable of the decoded BaseResponse. Request types vary by
 * endpoint: the preference-backed BaseRequest, BaseReqBean, PageRequest, or a request type for one
 * feature.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.PageRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.AreaDataRequest;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailRequest;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseResultEntity;
import com.telroro.kanjiaestate.im.model.ChatHouseCardRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseCardEntity;
import com.telroro.kanjiaestate.net.BaseReqBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Two searches return HouseListEntity: confirmBuyHouseFilter posts a BuyHouseDemandRequest to
 * /v4/project/search, and getHouseList posts a HouseListRequest to /v1/project/search.
 * HomeService.getHomePageListData also uses /v1/project/search, with other types. favoriteDiscount
 * shares /v1/favorite/operation with CenterService.deleteCollectionData, and getRecommendItemLike
 * repeats HomeService's method of that name. cityData, areaData and uploadclickLike have no
 * leading slash, so they resolve under the base URL's path and not from the host root.
 */
public interface HouseService {


    /**
     * 买房筛选大厅数据
     * @param request
     * @return
     */
    @POST("/v4/user/buy-house-demand")
    Observable<BaseResponse<BuyHouseFilyerEntity>> getBuyHouseFilter(@Body BaseRequest request);

    /**
     * 首页列表搜索
     * @param request
     * @return
     */
    @POST("/v4/project/search")
    Observable<BaseResponse<HouseListEntity>> confirmBuyHouseFilter(@Body BuyHouseDemandRequest request);
      /**
     * 获取城市列表
     * @return
     */
    @POST("v1/stat/city")
    Observable<BaseResponse<CityDataEntity>> cityData(@Body BaseReqBean request);

    /**
     * 获取城区列表
     * @param request
     * @return
     */
    @POST("v1/stat/area")
    Observable<BaseResponse<CityAndAreaEntity>> areaData(@Body AreaDataRequest request);

    /**
     * 获取列表页所有筛选条件
     * @param request
     * @return
     */
    @POST("/v4/project/assigned")
    Observable<BaseResponse<HouseConditonEntity>> getHouseCondition(@Body BaseRequest request);

    /**
     * 获取新的搜索列表数据
     * @return
     */
    @POST("/v1/project/search")
    Observable<BaseResponse<HouseListEntity>> getHouseList(@Body HouseListRequest request);

    /**
     * 浏览记录无数据状态下推荐模块数据
     * @param request
     * @return
     */
    @POST("/v3/project/intelligence-list")
    Observable<BaseResponse<IntelligenceListEntity>> getIntelligenceList(@Body PageRequest request);

    /**
     * 获取户型页显示的内容
     * @param request
     * @return
     */
    @POST("/v1/project/ht-info")
    Observable<BaseResponse<HouseTypeDetailEntity>> houseTypeDetail(@Body HouseTypeDetailRequest request);

    /**
     * 户型页面喜欢操作
     * @param request
     * @return
     */
    @POST("/v1/favorite/operation")
    Observable<BaseResponse<HouseTypeDetailFavoriteEntity>> favoriteDiscount(@Body HouseTypeDetailFavoriteRequest request);


    /**
     * Fetches the project-help options from a RequireOptionsRequest. The search below is a
     * separate call with its own SeekHouseRequest, and nothing in the interface ties the two
     * together.
     */
    @POST("/v1/project-help/require-options")
    Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions(@Body RequireOptionsRequest request);

    /**
     * Runs the project-help search and decodes a SeekHouseResultEntity; its path differs from both
     * /v1/project/search and /v4/project/search.
     */
    @POST("/v1/project-help/search")
    Observable<BaseResponse<SeekHouseResultEntity>> search(@Body SeekHouseRequest request);

    // 获取聊天楼盘卡片数据
    @POST("/v4/user/project-info")
    Observable<BaseResponse<ChatHouseCardEntity>> getChatHouseData(@Body ChatHouseCardRequest request);

    /**
     * 获取量测数据
     * @return
     */
    @POST("/v3/project/evaluation")
    Observable<BaseResponse<HouseMeasureEntity>> getPageData(@Body HouseMeasureRequest request);
    /**
     * 请求获取评估页推荐数据
     *
     * @return
     */
    @POST("/v3/project/get-recommend")
    Observable<BaseResponse<HouseMeasureRecommendEntity>> getMeasureRecommend(@Body HouseMeasureRecommendRequest request);
    /**
     * 评估页列表喜欢数据
     * @param request
     * @return
     */
    @POST("/v3/favor/click-favor")
    Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(@Body HouseMeasureRecommendItemLikeRequest request);
    /**
     * 评估页列表喜欢数据上传
     *
     * @param request
     * @return
     */
    @POST("v1/project/click-like")
    Observable<BaseResponse<HouseMeasureClickLikeEntity>> uploadclickLike(@Body HouseMeasureClickLikeRequest request);

}
