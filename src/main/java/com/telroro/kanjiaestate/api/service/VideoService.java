/*
 * Declares the Retrofit endpoints to fetch the video list and like a video, each a JSON POST
 * returning an RxJava Observable.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.video.model.VideoItemLikeRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.VideoItemLikeEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 视频列表接口
 */
public interface VideoService {

    /**
     * Posts a VideoListRequest to a path at the host root; uploadLike's path has no leading slash
     * and resolves under the base URL's path.
     */
    @POST("/v3/info-mation/video")
    Observable<BaseResponse<VideoListEntity>> getVideoList(@Body VideoListRequest request);

    /*
     * 视频点赞
     *
     * @return
     **/
    @POST("v3/info-mation/video-like")
    Observable<BaseResponse<VideoItemLikeEntity>> uploadLike(@Body VideoItemLikeRequest request);

}
