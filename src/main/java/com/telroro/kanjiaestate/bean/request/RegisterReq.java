package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/** Registration, and with only the phone set, the is-registered check. */
public class RegisterReq extends BaseReqBean {
    public String phone;
    public String code;
    public String password;

    public RegisterReq(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
    }
}
