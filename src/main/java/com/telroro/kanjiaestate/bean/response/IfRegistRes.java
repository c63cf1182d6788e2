package com.telroro.kanjiaestate.bean.response;

/** Whether a phone is registered: is_reg 0 not yet, 1 registered. */
public class IfRegistRes {
    public int is_reg;
}
