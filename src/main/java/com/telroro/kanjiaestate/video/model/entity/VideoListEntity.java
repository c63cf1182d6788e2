/*
 * One page of the video list as Gson parses it, with a has_more flag that drives paging; each
 * VideoInfo holds one video's id, title, address and like state.
 */
package com.telroro.kanjiaestate.video.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** 视频列表的一页 */
public class VideoListEntity {

    /**
     * Null when the response omits list; the fragment treats that as an empty page.
     */
    @SerializedName("list")
    private List<VideoInfo> list;
    /**
     * False when absent, which turns off load-more.
     */
    @SerializedName("has_more")
    private boolean hasMore;

    public List<VideoInfo> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public static class VideoInfo {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("like_num")
        private int likeNum;
        @SerializedName("is_like")
        private boolean isLike;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getLikeNum() {
            return likeNum;
        }

        /**
         * These setters let the fragment apply a like result to the item it already shows, without
         * reloading the list.
         */
        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public boolean isLike() {
            return isLike;
        }

        public void setLike(boolean like) {
            isLike = like;
        }
    }
}
