/*
 * Callbacks of a house search screen: the filter conditions, then pages of houses or a failure
 * message, each tagged with the page it answers.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface ISearchHouseView extends IBaseView {

    void showConditions(HouseConditonEntity conditions);

    void showHouses(HouseListEntity houses, int page);

    void showLoadFailed(String msg, int page);
}
