/*
 * Request body for liking a video; Gson sends the id as video_id next to any fields inherited from
 * BaseRequest.
 */
package com.telroro.kanjiaestate.video.model;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

public class VideoItemLikeRequest extends BaseRequest {

    @SerializedName("video_id")
    private int videoId;

    public VideoItemLikeRequest(int videoId) {
        this.videoId = videoId;
    }
}
