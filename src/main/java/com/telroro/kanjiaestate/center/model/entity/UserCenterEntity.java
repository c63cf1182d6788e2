package com.telroro.kanjiaestate.center.model.entity;

import java.util.List;

/**
 * The user center: the head, the counts with their lists, the grid and the banner.
 */
public class UserCenterEntity {

    public String nickname;
    public String avatar;
    // 1: 显示V标识
    public int is_v;
    public CountBean browse;
    public CountBean equity;
    public CountBean service;
    public List<GridBean> gongge;
    public BannerBean banner;
    public String about_url;

    public static class CountBean {
        public int num;
        // 列表页地址 (浏览、权益)
        public String url;
        // 最近的服务订单 (服务)
        public String order_id;
    }

    public static class GridBean {
        public String name;
        // my_comment / my_praise 打开本地页面，其余打开 url
        public String key;
        public String url;
    }

    public static class BannerBean {
        public String image;
        public String url;
    }
}
