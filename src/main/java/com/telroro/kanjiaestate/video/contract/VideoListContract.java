/*
 * Declares what the video list presenter needs. The view shows a page, a page failure, or a like
 * result at an item position. The model returns server calls for one page of videos and for liking
 * one video.
 */
package com.telroro.kanjiaestate.video.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.video.model.entity.VideoItemLikeEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import io.reactivex.Observable;

public interface VideoListContract {

    interface View extends IView {
        void showVideoList(int page, VideoListEntity entity);

        void showVideoListFail(int page);

        void showLike(int position, VideoItemLikeEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<VideoListEntity>> getVideoList(int page);

        Observable<BaseResponse<VideoItemLikeEntity>> uploadLike(int videoId);
    }
}
