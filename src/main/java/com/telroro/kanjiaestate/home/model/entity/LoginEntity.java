package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.bean.response.LoginRes;

/** The login reply: the logged-in user. */
public class LoginEntity extends LoginRes {
}
