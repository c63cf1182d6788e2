/*
 * Implements the favourites model over CenterService and asks the repository manager for the
 * Retrofit service on each call. The list fetch posts an empty BaseRequest, and deletion wraps the
 * ids in a CollectionDeleteDataRequest. Each method returns the service's Observable without
 * subscribing to it, so the presenter decides the threads and starts the request.
 */
package com.telroro.kanjiaestate.center.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataRequest;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class CollectionModel extends BaseModel implements CollectionContract.Model {

    @Inject
    public CollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CollectionDataEntity>> collectionData() {
        return mRepositoryManager.obtainRetrofitService(CenterService.class).collectionData(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(List<Integer> ids) {
        // The id list goes into the request as given, with no check for an empty or null list.
        return mRepositoryManager.obtainRetrofitService(CenterService.class)
                .deleteCollectionData(new CollectionDeleteDataRequest(ids));
    }
}
