/*
 * Serves both market pages: the city and area loads feed the same showData view method, so one
 * view type renders either reply. sendCode asks for a code for the given phone and only signals
 * the view that it was sent, ignoring the reply's data. Failures of all three go through
 * showMessage.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.house.contract.MarketDataContract;
import com.telroro.kanjiaestate.house.model.HouseModel;

import javax.inject.Inject;

@FragmentScope
public class MarketDataPresenter extends HousePresenter<MarketDataContract.View> {

    @Inject
    public MarketDataPresenter(HouseModel model, MarketDataContract.View rootView) {
        super(model, rootView);
    }

    public void loadCity() {
        request(mModel.cityData(), data -> mRootView.showData(data), this::showMessage);
    }

    public void loadArea(int areaId) {
        request(mModel.areaData(areaId), data -> mRootView.showData(data), this::showMessage);
    }

    public void sendCode(String phone) {
        request(mModel.sendCode(phone), data -> mRootView.showCodeSent(), this::showMessage);
    }
}
