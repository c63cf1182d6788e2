package com.telroro.kanjiaestate.bean.response;

import java.util.List;

/** One page of the user's trip (global) comments; has_more is 1 while another page follows. */
public class MyTripCommentRes {

    public List<MyTripCommentInfo> list;
    public int has_more;

    public static class MyTripCommentInfo extends MyCommentInfo {
    }
}
