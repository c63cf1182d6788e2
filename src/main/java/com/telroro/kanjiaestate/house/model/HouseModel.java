/*
 * Wraps each house-page server call as a method that builds the request body from plain arguments
 * and returns the service's Observable without subscribing, so callers choose threads and handle
 * errors. All calls but sendCode go through HouseService; boolean arguments become 1 or 0 in the
 * request.
 */
package com.telroro.kanjiaestate.house.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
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
import com.telroro.kanjiaestate.net.BaseReqBean;

import javax.inject.Inject;

import io.reactivex.Observable;

/** The server calls of the house pages (HouseService through the repository manager). */
public class HouseModel extends BaseModel {

    /**
     * Dagger constructs the model with the app's repository manager, which BaseModel keeps as
     * mRepositoryManager for service lookups.
     */
    @Inject
    public HouseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looked up on every call rather than stored in a field; any caching of the service instance
     * is left to the repository manager.
     */
    private HouseService service() {
        return mRepositoryManager.obtainRetrofitService(HouseService.class);
    }

    /**
     * The condition list takes no parameters, so an empty BaseRequest is sent.
     */
    public Observable<BaseResponse<HouseConditonEntity>> getHouseCondition() {
        return service().getHouseCondition(new BaseRequest());
    }

    public Observable<BaseResponse<HouseListEntity>> getHouseList(HouseListRequest request) {
        return service().getHouseList(request);
    }

    public Observable<BaseResponse<HouseMeasureEntity>> getPageData(int projectId) {
        return service().getPageData(new HouseMeasureRequest(projectId));
    }

    public Observable<BaseResponse<HouseMeasureRecommendEntity>> getMeasureRecommend(int projectId) {
        return service().getMeasureRecommend(new HouseMeasureRecommendRequest(projectId));
    }

    /**
     * Converts like to status 1 or 0; e.g. getRecommendItemLike(7, true) sends project_id 7 with
     * status 1.
     */
    public Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(int projectId, boolean like) {
        return service().getRecommendItemLike(new HouseMeasureRecommendItemLikeRequest(projectId, like ? 1 : 0));
    }

    public Observable<BaseResponse<HouseMeasureClickLikeEntity>> uploadClickLike(int projectId, boolean like) {
        return service().uploadclickLike(new HouseMeasureClickLikeRequest(projectId, like ? 1 : 0));
    }

    public Observable<BaseResponse<HouseTypeDetailEntity>> houseTypeDetail(int houseTypeId) {
        return service().houseTypeDetail(new HouseTypeDetailRequest(houseTypeId));
    }

    /**
     * Both ids go in the request with favorite passed as 1 or 0, e.g. (3, 12, false) sends 3, 12
     * and 0.
     */
    public Observable<BaseResponse<HouseTypeDetailFavoriteEntity>> favoriteDiscount(int projectId, int houseTypeId, boolean favorite) {
        return service().favoriteDiscount(new HouseTypeDetailFavoriteRequest(projectId, houseTypeId, favorite ? 1 : 0));
    }

    /**
     * City data sends BaseReqBean from the net package rather than BaseRequest, and its result
     * type CityDataEntity adds area rankings to CityAndAreaEntity.
     */
    public Observable<BaseResponse<CityDataEntity>> cityData() {
        return service().cityData(new BaseReqBean());
    }

    public Observable<BaseResponse<CityAndAreaEntity>> areaData(int areaId) {
        return service().areaData(new AreaDataRequest(areaId));
    }

    /**
     * Goes to HomeService instead of HouseService; the raw Observable cast drops the service's own
     * generic type so the result can be typed as BaseResponse<Object>, and the annotation silences
     * the unchecked warning that cast raises.
     */
    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<Object>> sendCode(String phone) {
        return (Observable) mRepositoryManager.obtainRetrofitService(HomeService.class).getSendCode(new SendCodeRequest(phone));
    }
}
