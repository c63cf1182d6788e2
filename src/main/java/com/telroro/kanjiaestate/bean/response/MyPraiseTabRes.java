package com.telroro.kanjiaestate.bean.response;

/** Name and count of each tab of My praise: likes (praise given) and liked (praise got). */
public class MyPraiseTabRes {

    public TabInfo likes;
    public TabInfo liked;

    public static class TabInfo {
        public String name;
        public int num;
    }
}
