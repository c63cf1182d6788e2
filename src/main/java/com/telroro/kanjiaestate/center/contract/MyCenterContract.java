/*
 * Defines the MVP pair for the user center. The model returns Observables of the server reply for
 * the center data, the favourites list, a photo upload of raw image bytes and a feedback post. The
 * view has one callback per reply: it receives the center data, the list, the uploaded avatar's
 * address, or a bare feedback success signal.
 */
package com.telroro.kanjiaestate.center.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;

import java.util.List;

import io.reactivex.Observable;

/** 个人中心 */
public interface MyCenterContract {

    interface View extends IView {
        void showUserCenter(UserCenterEntity data);

        void showCollection(List<CollectionDataEntity.ListBean> list);

        void showPhoto(String avatar);

        void feedBackSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserCenterEntity>> getUserCenter();

        Observable<BaseResponse<CollectionDataEntity>> collectionData();

        Observable<BaseResponse<UserInformationEntity>> uploadPhoto(byte[] photo);

        Observable<BaseResponse> feedBack(String content);
    }
}
