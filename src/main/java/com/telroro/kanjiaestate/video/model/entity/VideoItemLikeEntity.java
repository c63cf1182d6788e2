/*
 * Parsed by Gson from a like response; absent fields keep Java defaults, so a missing like_num
 * reads 0 and is_like reads false.
 */
package com.telroro.kanjiaestate.video.model.entity;

import com.google.gson.annotations.SerializedName;

/** 点赞结果：视频的点赞数和当前用户是否已赞 */
public class VideoItemLikeEntity {

    @SerializedName("like_num")
    private int likeNum;
    @SerializedName("is_like")
    private boolean isLike;

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isLike() {
        return isLike;
    }
}
