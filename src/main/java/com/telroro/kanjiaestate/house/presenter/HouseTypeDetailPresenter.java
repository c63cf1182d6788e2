/*
 * Loads one house type's detail and toggles its favorite state, passing each server reply to the
 * view. Every failure goes through showMessage, so a network error with no message shows the
 * no-network text.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;
import com.telroro.kanjiaestate.house.model.HouseModel;

import javax.inject.Inject;

@FragmentScope
public class HouseTypeDetailPresenter extends HousePresenter<HouseTypeDetailContract.View> {

    @Inject
    public HouseTypeDetailPresenter(HouseModel model, HouseTypeDetailContract.View rootView) {
        super(model, rootView);
    }

    public void load(int houseTypeId) {
        request(mModel.houseTypeDetail(houseTypeId), data -> mRootView.showDetail(data), this::showMessage);
    }

    public void favorite(int projectId, int houseTypeId, boolean favorite) {
        request(mModel.favoriteDiscount(projectId, houseTypeId, favorite), data -> mRootView.showFavorite(data), this::showMessage);
    }
}
