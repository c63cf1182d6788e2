package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/** login_type 2 logs in with phone and SMS code; password and token serve the other types. */
public class LoginRequest extends BaseRequest {

    private int login_type;
    private String phone;
    private String password;
    private String code;
    private String token;

    public LoginRequest(int loginType, String phone, String password, String code, String token) {
        this.login_type = loginType;
        this.phone = phone;
        this.password = password;
        this.code = code;
        this.token = token;
    }
}
