package com.telroro.kanjiaestate.api.response;

/** Reply envelope of the api/service calls: code 0 is success, msg the server's message, data the payload. */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
