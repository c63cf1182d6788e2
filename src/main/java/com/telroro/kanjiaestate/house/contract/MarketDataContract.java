package com.telroro.kanjiaestate.house.contract;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;

/** The market data pages of a city and of an area. */
public interface MarketDataContract {

    interface View extends IView {
        void showData(CityAndAreaEntity data);

        void showCodeSent();
    }
}
