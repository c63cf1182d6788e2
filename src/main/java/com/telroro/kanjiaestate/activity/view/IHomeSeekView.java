/*
 * Callbacks through which home search results reach the screen: hot keywords, suggestions paired
 * with the keyword they answer, the city list, or a no-network state.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

import java.util.List;

public interface IHomeSeekView extends IBaseView {

    void showHot(List<String> hot);

    void showSuggest(String keyword, List<PrivateCarSearchEntity.SuggestBean> suggest);

    void showCities(List<LocationEntity.CityBean> cities);

    void showNoNet();
}
