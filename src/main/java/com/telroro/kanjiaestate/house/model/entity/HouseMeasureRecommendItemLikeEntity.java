/*
 * Like result for one recommended house: its id, and liked only if is_like is 1.
 */
package com.telroro.kanjiaestate.house.model.entity;

public class HouseMeasureRecommendItemLikeEntity {

    private int project_id;
    private int is_like;

    public int getProjectId() {
        return project_id;
    }

    public boolean isLike() {
        return is_like == 1;
    }
}
