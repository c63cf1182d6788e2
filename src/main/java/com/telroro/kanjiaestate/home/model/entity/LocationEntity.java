package com.telroro.kanjiaestate.home.model.entity;

import java.util.List;

/** The city list, decoded bare: it carries its own code and message. */
public class LocationEntity {

    private int code;
    private String msg;
    private List<CityBean> data;

    public int getCode() {
        return code;
    }

    public List<CityBean> getData() {
        return data;
    }

    public static class CityBean {
        private int city_id;
        private String city_name;

        public int getCityId() {
            return city_id;
        }

        public String getCityName() {
            return city_name;
        }
    }
}
