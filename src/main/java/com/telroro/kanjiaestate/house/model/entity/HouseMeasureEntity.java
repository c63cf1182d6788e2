/*
 * An evaluation of a house: project name, text, a phone number and its like count and state, where
 * only is_like 1 means liked. project_id has no getter here.
 */
package com.telroro.kanjiaestate.house.model.entity;

/** The evaluation of a house, with its likes. */
public class HouseMeasureEntity {

    private int project_id;
    private String project_name;
    private String content;
    private String phone;
    private int like_num;
    private int is_like;

    public String getProjectName() {
        return project_name;
    }

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }

    public int getLikeNum() {
        return like_num;
    }

    public boolean isLike() {
        return is_like == 1;
    }
}
