/*
 * Builds the video service from the repository manager and returns the list and like calls as
 * Observables. Nothing is sent until the presenter subscribes, and the presenter also chooses the
 * threads.
 */
package com.telroro.kanjiaestate.video.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.VideoService;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.entity.VideoItemLikeEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class VideoListModel extends BaseModel implements VideoListContract.Model {

    @Inject
    public VideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VideoListEntity>> getVideoList(int page) {
        // The page number passes through unchanged; the fragment starts at 1 and counts up.
        return mRepositoryManager.obtainRetrofitService(VideoService.class)
                .getVideoList(new VideoListRequest(page));
    }

    @Override
    public Observable<BaseResponse<VideoItemLikeEntity>> uploadLike(int videoId) {
        // The reply carries the new like count and like state, which the fragment copies into the
        // item shown at that position.
        return mRepositoryManager.obtainRetrofitService(VideoService.class)
                .uploadLike(new VideoItemLikeRequest(videoId));
    }
}
