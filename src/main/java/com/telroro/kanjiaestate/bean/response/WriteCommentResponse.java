package com.telroro.kanjiaestate.bean.response;

/** Reply of a written comment: the stored comment's id. */
public class WriteCommentResponse {
    public int id;
}
