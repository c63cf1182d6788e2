/*
 * Drives the favourites screen. Each method subscribes to a model Observable on the IO scheduler
 * and handles the reply on the Android main thread. A reply whose isSuccess is false shows the
 * server message, and for the list fetch the no-network state too. A thrown error shows only the
 * no-network state. Each callback first checks that the view reference is not null.
 */
package com.telroro.kanjiaestate.center.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.telroro.kanjiaestate.center.contract.CollectionContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class CollectionPresenter extends BasePresenter<CollectionContract.Model, CollectionContract.View> {

    @Inject
    public CollectionPresenter(CollectionContract.Model model, CollectionContract.View rootView) {
        super(model, rootView);
    }

    public void getCollection() {
        mModel.collectionData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view reference can be null by the time the reply arrives; the reply is
                    // then dropped.
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        mRootView.showCollection(response.getData().list);
                    } else {
                        mRootView.showMessage(response.getMsg());
                        mRootView.showNoNet();
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showNoNet();
                    }
                });
    }

    public void deleteCollection(List<Integer> ids) {
        mModel.deleteCollectionData(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (response.isSuccess()) {
                        // Passes back the ids that were sent, not anything read from the reply, so
                        // the view learns which favourites were removed.
                        mRootView.deleteSuccess(ids);
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showNoNet();
                    }
                });
    }
}
