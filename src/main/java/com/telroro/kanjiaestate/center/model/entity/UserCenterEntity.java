package com.telroro.kanjiaestate.center.model.entity;

import java.util.List;

/** The user center: the head, the counts with their lists, the grid and the banner. */
public class UserCenterEntity {

    public String nickname;
    public String avatar;
    public int is_v;
    public CountBean browse;
    public CountBean equity;
    public CountBean service;
    public List<GridBean> gongge;
    public BannerBean banner;
    public String about_url;

    public static class CountBean {
        public int num;
        public String url;
        public String order_id;
    }

    public static class GridBean {
        public String name;
        public String key;
        public String url;
    }

    public static class BannerBean {
        public String image;
        public String url;
    }
}
