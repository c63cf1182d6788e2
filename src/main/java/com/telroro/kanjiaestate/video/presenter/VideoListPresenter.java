/*
 * Subscribes to the model's list and like calls on an IO thread and delivers results on the main
 * thread. A response counts as good only when it succeeds and carries data; otherwise the server's
 * message is shown.
 */
package com.telroro.kanjiaestate.video.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.entity.VideoItemLikeEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@FragmentScope
public class VideoListPresenter extends BasePresenter<VideoListContract.Model, VideoListContract.View> {

    @Inject
    public VideoListPresenter(VideoListContract.Model model, VideoListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The page number is passed back to the view, so it can tell a refresh (page 1) from a
     * load-more.
     */
    public void getVideoList(final int page) {
        onMain(mModel.getVideoList(page)).subscribe(response -> {
            // The view can be gone by the time the reply arrives, so each callback checks it
            // first.
            if (mRootView == null) {
                return;
            }
            if (response.isSuccess() && response.getData() != null) {
                mRootView.showVideoList(page, response.getData());
            } else {
                mRootView.showMessage(response.getMsg());
                // Also reported as a failure, so the view stops its refresh or load-more
                // indicator.
                mRootView.showVideoListFail(page);
            }
        }, error -> {
            if (mRootView != null) {
                // A transport error reports the failure without showing a message.
                mRootView.showVideoListFail(page);
            }
        });
    }

    public void uploadLike(final int position, int videoId) {
        onMain(mModel.uploadLike(videoId)).subscribe(response -> {
            if (mRootView == null) {
                return;
            }
            if (response.isSuccess() && response.getData() != null) {
                mRootView.showLike(position, response.getData());
            } else {
                mRootView.showMessage(response.getMsg());
            }
        }, error -> {
            if (mRootView != null) {
                // Fixed message for a like that could not reach the server.
                mRootView.showMessage("点赞失败，请稍后重试");
            }
        });
    }

    private static <T> Observable<BaseResponse<T>> onMain(Observable<BaseResponse<T>> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
