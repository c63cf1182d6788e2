package com.telroro.kanjiaestate.presenter.IPresenter;

import java.util.List;

public interface IWriteCommentPresenter {

    /**
     * Sends a house comment; images are the server paths of the uploaded pictures.
     */
    void writeComment(String projectId, String userStatus, String content, String rate, List<String> images);
}
