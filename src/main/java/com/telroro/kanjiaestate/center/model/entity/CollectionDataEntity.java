/*
 * Each list entry holds its own id, a project id and house type id, the project name, a price
 * string and a cover.
 */
package com.telroro.kanjiaestate.center.model.entity;

import java.util.List;

/** The user's favourites. */
public class CollectionDataEntity {

    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public int project_id;
        public String project_name;
        public int house_type_id;
        public String price;
        public String cover;
    }
}
