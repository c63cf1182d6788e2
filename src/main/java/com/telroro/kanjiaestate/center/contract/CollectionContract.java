/*
 * Defines the MVP pair for the favourites screen. The model returns Observables of the server
 * reply, one to fetch the favourites list and one to delete favourites by id. The view shows the
 * list or a no-network state, and receives the ids whose deletion succeeded.
 */
package com.telroro.kanjiaestate.center.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;

import java.util.List;

import io.reactivex.Observable;

/** 我的收藏 */
public interface CollectionContract {

    interface View extends IView {
        void showCollection(List<CollectionDataEntity.ListBean> list);

        void showNoNet();

        void deleteSuccess(List<Integer> ids);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CollectionDataEntity>> collectionData();

        Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(List<Integer> ids);
    }
}
