/*
 * Callbacks a house list view implements over IView; the houses and failure callbacks each carry
 * the page number the result belongs to.
 */
package com.telroro.kanjiaestate.house.contract;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;

public interface HouseListContract {

    interface View extends IView {
        void showConditions(HouseConditonEntity conditions);

        void showHouses(HouseListEntity houses, int page);

        void showLoadFailed(String msg, int page);
    }
}
