/*
 * Drives the estate measure page. One load fires two independent requests, the page data and the
 * recommendations, whose replies may arrive in either order. Only a page data failure reaches the
 * view's failed state, while a failed recommendation load is ignored. Both like calls send the
 * flag as given and show any failure through showMessage.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.model.HouseModel;

import javax.inject.Inject;

@FragmentScope
public class HouseMeasurePresenter extends HousePresenter<HouseMeasureContract.View> {

    @Inject
    public HouseMeasurePresenter(HouseModel model, HouseMeasureContract.View rootView) {
        super(model, rootView);
    }

    public void load(int projectId) {
        request(mModel.getPageData(projectId), data -> mRootView.showMeasure(data), msg -> mRootView.showLoadFailed(msg));
        // Started right after the page data request without waiting for it, so the recommendations
        // can appear before or after the measure data.
        request(mModel.getMeasureRecommend(projectId), data -> mRootView.showRecommend(data), msg -> {
        });
    }

    public void like(int projectId, boolean like) {
        request(mModel.uploadClickLike(projectId, like), data -> mRootView.showLike(data), this::showMessage);
    }

    public void likeItem(int projectId, boolean like) {
        request(mModel.getRecommendItemLike(projectId, like), data -> mRootView.showItemLike(data), this::showMessage);
    }
}
