/*
 * Request body for one page of the video list; Gson sends the number as page, next to fields
 * inherited from BaseRequest.
 */
package com.telroro.kanjiaestate.video.model;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

public class VideoListRequest extends BaseRequest {

    @SerializedName("page")
    private int page;

    public VideoListRequest(int page) {
        this.page = page;
    }
}
