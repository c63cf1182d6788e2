package com.telroro.kanjiaestate.bean.response;

import java.util.List;

/** One page of the user's deal comments; has_more is 1 while another page follows. */
public class MyDealCommentRes {

    public List<MyDealCommentInfo> list;
    public int has_more;

    public static class MyDealCommentInfo extends MyCommentInfo {
    }
}
