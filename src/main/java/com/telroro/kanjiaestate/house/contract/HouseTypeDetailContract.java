/*
 * Callbacks a house type detail view implements over IView: one receives the type's details, the
 * other a favorite result.
 */
package com.telroro.kanjiaestate.house.contract;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;

public interface HouseTypeDetailContract {

    interface View extends IView {
        void showDetail(HouseTypeDetailEntity detail);

        void showFavorite(HouseTypeDetailFavoriteEntity favorite);
    }
}
