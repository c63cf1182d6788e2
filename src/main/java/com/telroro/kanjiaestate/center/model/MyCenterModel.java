/*
 * Implements the user center model over CenterService. Each method builds its request body and
 * returns the service's Observable for the presenter to subscribe to. getUserCenter and
 * collectionData post an empty BaseRequest, feedBack wraps the text in a FeedBackRequest, and
 * uploadPhoto sends the raw bytes as one multipart part.
 */
package com.telroro.kanjiaestate.center.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.MyCenterContract;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.FeedBackRequest;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class MyCenterModel extends BaseModel implements MyCenterContract.Model {

    @Inject
    public MyCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks the service up through the repository manager on every call rather than keeping it in
     * a field.
     */
    private CenterService service() {
        return mRepositoryManager.obtainRetrofitService(CenterService.class);
    }

    @Override
    public Observable<BaseResponse<UserCenterEntity>> getUserCenter() {
        return service().getUserCenter(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<CollectionDataEntity>> collectionData() {
        return service().collectionData(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<UserInformationEntity>> uploadPhoto(byte[] photo) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("file\"; filename=\"avatar.jpg", RequestBody.create(MediaType.parse("image/*"), photo));
        return service().uploadphoto(params);
    }

    @Override
    public Observable<BaseResponse> feedBack(String content) {
        return service().getFeedBack(new FeedBackRequest(content));
    }
}
