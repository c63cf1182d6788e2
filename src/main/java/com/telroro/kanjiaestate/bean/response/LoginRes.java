package com.telroro.kanjiaestate.bean.response;

/** The user as the server describes it (login, registration, user info). */
public class LoginRes {
    public String user_id;
    public String phone;
    public int no_disturb;
}
