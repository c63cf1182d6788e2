package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/** One page, from 1, of a list of My comments or My praise. */
public class MyCommentPageReq extends BaseReqBean {

    public int page;

    public MyCommentPageReq(int page) {
        this.page = page;
    }
}
