/*
 * Loads the house list page's filter conditions and pages of houses through the shared request
 * helper, handing each result to the view. A failed conditions load is dropped without telling the
 * view.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.model.HouseModel;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;

import javax.inject.Inject;

@FragmentScope
public class HouseListPresenter extends HousePresenter<HouseListContract.View> {

    @Inject
    public HouseListPresenter(HouseModel model, HouseListContract.View rootView) {
        super(model, rootView);
    }

    public void loadConditions() {
        request(mModel.getHouseCondition(), data -> mRootView.showConditions(data), msg -> {
        });
    }

    public void loadHouses(HouseListRequest request) {
        // Read once before the call so both callbacks report the page this request asked for,
        // letting the view tell which page loaded or failed.
        int page = request.getPage();
        request(mModel.getHouseList(request), data -> mRootView.showHouses(data, page),
                msg -> mRootView.showLoadFailed(msg, page));
    }
}
