/*
 * Posts a project comment; rate and userStatus are strings, images a list.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import java.util.List;

public interface IWriteCommentPresenter {

    void writeComment(String projectId, String userStatus, String content, String rate, List<String> images);
}
