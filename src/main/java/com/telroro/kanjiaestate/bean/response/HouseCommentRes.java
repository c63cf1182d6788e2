/*
 * Wraps the comment list; each entry has the commenter's phone and status, the text, an int star,
 * picture addresses and a creation time.
 */
package com.telroro.kanjiaestate.bean.response;

import java.util.List;

/** A house's user comments, newest first. */
public class HouseCommentRes {
    public List<ListBean> list;

    public static class ListBean {
        public String phone;
        public String user_status;
        public String content;
        public int star;
        public List<String> pics;
        public String create_time;
    }
}
