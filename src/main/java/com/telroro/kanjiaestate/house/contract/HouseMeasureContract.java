/*
 * Callbacks a house evaluation view implements over IView: the evaluation, its recommended houses,
 * the result of liking the evaluation, the result of liking one recommended house, and a failure
 * message.
 */
package com.telroro.kanjiaestate.house.contract;

import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;

public interface HouseMeasureContract {

    interface View extends IView {
        void showMeasure(HouseMeasureEntity measure);

        void showRecommend(HouseMeasureRecommendEntity recommend);

        void showLike(HouseMeasureClickLikeEntity like);

        void showItemLike(HouseMeasureRecommendItemLikeEntity like);

        void showLoadFailed(String msg);
    }
}
