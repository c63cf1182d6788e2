package com.telroro.kanjiaestate.bean.response;

import java.util.List;

/** One page of the user's house (project) comments; has_more is 1 while another page follows. */
public class MyHouseCommentRes {

    public List<MyHouseCommentInfo> list;
    public int has_more;

    public static class MyHouseCommentInfo extends MyCommentInfo {
    }
}
