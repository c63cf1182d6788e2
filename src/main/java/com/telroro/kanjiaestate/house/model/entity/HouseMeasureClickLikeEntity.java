/*
 * Like result: a flag true only for is_like 1, and the like count.
 */
package com.telroro.kanjiaestate.house.model.entity;

public class HouseMeasureClickLikeEntity {

    private int is_like;
    private int like_num;

    public boolean isLike() {
        return is_like == 1;
    }

    public int getLikeNum() {
        return like_num;
    }
}
