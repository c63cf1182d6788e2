package com.telroro.kanjiaestate.home.model.entity;

import java.util.List;

/** The houses whose name or area holds the keyword, and the hot search words. */
public class PrivateCarSearchEntity {

    private List<SuggestBean> list;
    private List<String> hot;

    public List<SuggestBean> getList() {
        return list;
    }

    public List<String> getHot() {
        return hot;
    }

    public static class SuggestBean {
        private int project_id;
        private String project_name;
        private String area_name;

        public String getProjectName() {
            return project_name;
        }

        @Override
        public String toString() {
            return project_name + "  " + area_name;
        }
    }
}
