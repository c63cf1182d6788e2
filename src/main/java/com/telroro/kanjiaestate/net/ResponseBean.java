package com.telroro.kanjiaestate.net;

/** Reply envelope of the ServerApi calls: code 0 is success. */
public class ResponseBean<T> {
    public int code;
    public String msg;
    public T data;
}
