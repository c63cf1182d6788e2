/*
 * Builds a comment request from the screen's fields and sends it to the server. Code 0 goes to the
 * view's success method, and any other result goes to its failure method.
 */
package com.telroro.kanjiaestate.presenter;

import android.os.Handler;
import android.os.Looper;

import com.telroro.kanjiaestate.activity.view.IWriteCommnetView;
import com.telroro.kanjiaestate.bean.request.WriteCommentReq;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.presenter.IPresenter.IWriteCommentPresenter;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class WriteCommentPresenter implements IWriteCommentPresenter {

    private final IWriteCommnetView mView;

    public WriteCommentPresenter(IWriteCommnetView view) {
        mView = view;
    }

    @Override
    public void writeComment(String projectId, String userStatus, String content, String rate, List<String> images) {
        WriteCommentReq req = new WriteCommentReq();
        req.project_id = projectId;
        req.user_status = userStatus;
        req.content = content;
        req.star = rate;
        // Copies the caller's list, so later edits to it don't change the request; a null list
        // throws here.
        req.images = new ArrayList<>(images);
        // Sends on an IO thread and delivers results through a main-looper Handler, so view
        // methods run on the UI thread; hideLoading runs after either success or error.
        Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class)
                .writeComment(req)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .doAfterTerminate(mView::hideLoading)
                .subscribe(response -> {
                    // Any nonzero code shows the server's own message; a transport error shows a
                    // fixed network message instead.
                    if (response.code == 0) {
                        mView.writeCommentSuccess(response.data);
                    } else {
                        mView.writeCommentFaile(response.msg);
                    }
                }, throwable -> mView.writeCommentFaile("发布失败，请检查网络"));
    }
}
