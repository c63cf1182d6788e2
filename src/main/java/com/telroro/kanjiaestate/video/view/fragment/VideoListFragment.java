/*
 * Shows a paged, pull-to-refresh list of videos, lets a logged-in user like one, and plays a
 * tapped video in a full-screen container above the list. Dagger injects the presenter, whose
 * results come back through showVideoList, showVideoListFail and showLike. mPage holds the last
 * page loaded, and mPlayingPosition holds the playing item, or -1 when the player is closed.
 * Playback, the player overlays, back handling and exitFullScreen all go through these two fields.
 */
package com.telroro.kanjiaestate.video.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.di.component.DaggerVideoListComponent;
import com.telroro.kanjiaestate.video.di.module.VideoListModule;
import com.telroro.kanjiaestate.video.model.entity.VideoItemLikeEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.telroro.kanjiaestate.video.presenter.VideoListPresenter;
import com.telroro.kanjiaestate.video.view.activity.VideoActivity;
import com.telroro.kanjiaestate.video.view.adapter.VideoListAdapter;
import com.telroro.kanjiaestate.video.view.view.VideoCompleteView;
import com.telroro.kanjiaestate.video.view.view.house.HouseVideoErrorView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/** 视频列表：下拉刷新、分页、点赞，点击视频全屏播放。由 VideoActivity 或首页的看房页承载。 */
public class VideoListFragment extends AppSupportFragment<VideoListPresenter> implements VideoListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_video_list)
    RecyclerView mRvVideoList;
    @BindView(R.id.ll_no_net)
    ConstraintLayout llNoNet;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.cl_full_screen_video_coniner)
    ConstraintLayout clFullScreenVideoConier;

    private VideoListAdapter mAdapter;
    /**
     * Last page that loaded successfully; load-more asks for the page after it.
     */
    private int mPage = 1;
    VideoView mVideoView;
    VideoCompleteView mCompleteView;
    HouseVideoErrorView mErrorView;
    /**
     * Adapter position of the playing video, or -1 while the full-screen player is closed; back
     * handling and the overlay buttons depend on it.
     */
    private int mPlayingPosition = -1;

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before the presenter is used; the module hands this fragment to the presenter
        // as its view.
        DaggerVideoListComponent.builder()
                .appComponent(appComponent)
                .videoListModule(new VideoListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back arrow shows only when VideoActivity hosts the list.
        mTitleBar.getLeftImageButton().setVisibility(getActivity() instanceof VideoActivity ? View.VISIBLE : View.GONE);
        mTitleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        mAdapter = new VideoListAdapter();
        ArmsUtils.configRecyclerView(mRvVideoList, new LinearLayoutManager(mContext));
        mRvVideoList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The like count sends a like; any other registered child, which is the title, starts
            // playback.
            if (view.getId() == R.id.tv_like_num) {
                like(position);
            } else {
                play(position);
            }
        });
        refresh.setOnRefreshListener(layout -> loadPage(1));
        // Example: after pages 1 and 2 load, mPage is 2 and load-more requests page 3.
        refresh.setOnLoadMoreListener(layout -> loadPage(mPage + 1));
        // Creates the player before the list fills, so any tap on an item finds a player ready.
        initPlayer();
        // Starts the first load through the refresh listener, which asks for page 1.
        refresh.autoRefresh();
    }

    private void initPlayer() {
        mVideoView = new VideoView(mContext);
        mCompleteView = new VideoCompleteView(mContext);
        mErrorView = new HouseVideoErrorView(mContext);
        // Added in this order, so the completion and error overlays sit above the video.
        for (View view : new View[]{mVideoView, mCompleteView, mErrorView}) {
            clFullScreenVideoConier.addView(view, new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mCompleteView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mVideoView.setOnCompletionListener(mp -> mCompleteView.show());
        // Returning true marks the error handled, so VideoView shows no dialog of its own and does
        // not call the completion listener.
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mErrorView.show(true);
            return true;
        });
        mCompleteView.setOnCompleteClickLisener(new VideoCompleteView.OnCompleteClickLisener() {
            @Override
            public void onBack() {
                exitFullScreen();
            }

            @Override
            public void onReOpen() {
                play(mPlayingPosition);
            }

            @Override
            public void onNext(boolean isAuto) {
                // Ignored when nothing is playing.
                if (mPlayingPosition < 0) {
                    return;
                }
                // Plays the next item, or closes the player after the last one.
                if (mPlayingPosition + 1 < mAdapter.getData().size()) {
                    play(mPlayingPosition + 1);
                } else {
                    exitFullScreen();
                }
            }
        });
        mErrorView.setOnPlayClickLisener(new HouseVideoErrorView.OnPlayClickLisener() {
            @Override
            public void onPlay() {
                play(mPlayingPosition);
            }

            @Override
            public void onBack() {
                exitFullScreen();
            }
        });
    }

    private void loadPage(int page) {
        // Offline, the request is skipped and reported as a failure, so the refresh indicator
        // stops.
        if (!NetWorkUtil.isConnectedByState(mContext)) {
            ToastUtils.showShort(R.string.no_net);
            showVideoListFail(page);
            return;
        }
        mPresenter.getVideoList(page);
    }

    @Override
    public void showVideoList(int page, VideoListEntity entity) {
        // mPage moves only on success, so a failed load-more retries the same page.
        mPage = page;
        // A missing list is treated as empty.
        List<VideoListEntity.VideoInfo> list = entity.getList() == null ? new ArrayList<>() : entity.getList();
        if (page == 1) {
            // Page 1 replaces the data; later pages append to it.
            mAdapter.setNewData(list);
            refresh.finishRefresh();
        } else {
            mAdapter.addData(list);
        }
        refresh.finishLoadMore();
        // A false has_more turns off load-more until a later page 1 sets the flag again.
        refresh.setNoMoreData(!entity.isHasMore());
        llNoNet.setVisibility(View.GONE);
        // The empty view shows whenever no items remain after this page.
        clEmpty.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVideoListFail(int page) {
        if (page == 1) {
            refresh.finishRefresh();
            // The no-network view appears only when nothing is on screen; items already shown stay
            // visible.
            if (mAdapter.getData().isEmpty()) {
                llNoNet.setVisibility(View.VISIBLE);
            }
        } else {
            refresh.finishLoadMore();
        }
    }

    private void like(int position) {
        VideoListEntity.VideoInfo info = mAdapter.getItem(position);
        if (info != null) {
            // The like is sent through LoginManager.checkLogin with the item's id, and the
            // position comes back in showLike.
            LoginManager.checkLogin(mContext, result -> mPresenter.uploadLike(position, info.getId()));
        }
    }

    @Override
    public void showLike(int position, VideoItemLikeEntity entity) {
        VideoListEntity.VideoInfo info = mAdapter.getItem(position);
        // getItem gives null for a position outside the list, and that case is skipped.
        if (info != null) {
            info.setLikeNum(entity.getLikeNum());
            info.setLike(entity.isLike());
            // Redraws only this row, with the count and state from the server.
            mAdapter.notifyItemChanged(position);
        }
    }

    private void play(int position) {
        VideoListEntity.VideoInfo info = mAdapter.getItem(position);
        if (info == null) {
            return;
        }
        // Recorded before starting, so replay, next and error retry all use this position.
        mPlayingPosition = position;
        // Clears overlays left over from a previous video before the new one starts.
        mCompleteView.hide();
        mErrorView.setVisibility(View.GONE);
        clFullScreenVideoConier.setVisibility(View.VISIBLE);
        mVideoView.setVideoPath(info.getVideoUrl());
        mVideoView.start();
    }

    private void exitFullScreen() {
        // Resetting to -1 lets back presses pass through to the host again.
        mPlayingPosition = -1;
        mVideoView.stopPlayback();
        mCompleteView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        clFullScreenVideoConier.setVisibility(View.GONE);
        // The status bar is shown again on leaving full screen.
        BarUtils.setStatusBarVisibility(getActivity(), true);
    }

    public void showUserTouch() {
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.VISIBLE);
        }
    }

    public void showUserNoTouch() {
        if (mTitleBar != null) {
            // INVISIBLE keeps the title bar's space, so the list does not shift.
            mTitleBar.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.bt_again_load)
    public void onViewClick(View view) {
        // Without a connection, the no-network view stays and only a toast shows.
        if (!NetWorkUtil.isConnectedByState(mContext)) {
            ToastUtils.showShort(R.string.no_net);
            return;
        }
        // Hides the no-network view and reloads page 1 through the refresh listener.
        llNoNet.setVisibility(View.GONE);
        refresh.autoRefresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        // While a video plays, back closes the player instead of leaving the screen.
        if (mPlayingPosition >= 0) {
            exitFullScreen();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mVideoView != null) {
            // Pauses playback when the fragment is hidden.
            mVideoView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops playback and clears the position before the views are torn down.
        mPlayingPosition = -1;
        mVideoView.stopPlayback();
        super.onDestroyView();
    }

    /**
     * No data is passed in through setData.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Server messages from the presenter show as a short toast.
        ToastUtils.showShort(message);
    }
}
