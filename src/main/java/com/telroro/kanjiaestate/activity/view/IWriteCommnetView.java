package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/** The write-comment screen as its presenter sees it. */
public interface IWriteCommnetView extends IBaseView {

    void writeCommentSuccess(WriteCommentResponse response);

    void writeCommentFaile(String msg);

    void hideLoading();
}
