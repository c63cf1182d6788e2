/*
 * Drives the user center. Each public method passes a model Observable and a data handler to call.
 * call runs the request on the IO scheduler and receives the reply on the main thread. It feeds
 * the reply's data to the handler only when isSuccess is true; otherwise it shows the server
 * message. A thrown error shows the app's no-network string, read from the injected Application.
 */
package com.telroro.kanjiaestate.center.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.MyCenterContract;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@FragmentScope
public class MyCenterPresenter extends BasePresenter<MyCenterContract.Model, MyCenterContract.View> {

    private final Application mApplication;

    @Inject
    public MyCenterPresenter(MyCenterContract.Model model, MyCenterContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getUserCenter() {
        call(mModel.getUserCenter(), (UserCenterEntity data) -> mRootView.showUserCenter(data));
    }

    public void getCollection() {
        call(mModel.collectionData(), (CollectionDataEntity data) -> mRootView.showCollection(data.list));
    }

    public void uploadPhoto(byte[] photo) {
        call(mModel.uploadPhoto(photo), (UserInformationEntity data) -> mRootView.showPhoto(data.avatar));
    }

    public void feedBack(String content) {
        call(mModel.feedBack(content), data -> mRootView.feedBackSuccess());
    }

    /**
     * The cast of getData to T is unchecked, so the handler's parameter type must match the
     * Observable's data type; a mismatch fails only at run time, inside the handler.
     */
    @SuppressWarnings("unchecked")
    private <T> void call(Observable<? extends BaseResponse> observable, Consumer<T> onData) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view reference can be null once the view is gone, and the reply is then
                    // ignored.
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        onData.accept((T) response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage(mApplication.getString(R.string.no_net));
                    }
                });
    }
}
