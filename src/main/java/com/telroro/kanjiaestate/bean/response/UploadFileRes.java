package com.telroro.kanjiaestate.bean.response;

/** Reply of a comment picture upload: the server path of the stored file. */
public class UploadFileRes {
    public String file_src;
}
