package com.telroro.kanjiaestate.bean.response;

/** Name and count of each tab of My comments: project (house), global (trip) and deal. */
public class MyCommentTabRes {

    public TabInfo project;
    public TabInfo global;
    public TabInfo deal;

    public static class TabInfo {
        public String name;
        public int num;
    }
}
