/*
 * Lists the recommended houses; each item exposes its id, name, area name, price and a like state
 * that can be changed locally.
 */
package com.telroro.kanjiaestate.house.model.entity;

import java.util.List;

/** The houses recommended below an evaluation. */
public class HouseMeasureRecommendEntity {

    private List<RecommendBean> list;

    public List<RecommendBean> getList() {
        return list;
    }

    public static class RecommendBean {
        private int project_id;
        private String project_name;
        private String area_name;
        private int price;
        private int is_like;

        public int getProjectId() {
            return project_id;
        }

        public String getProjectName() {
            return project_name;
        }

        public String getAreaName() {
            return area_name;
        }

        public int getPrice() {
            return price;
        }

        public boolean isLike() {
            return is_like == 1;
        }

        /**
         * Writes 1 or 0 so isLike returns the new state at once; this only changes the local bean,
         * and no server call is made here.
         */
        public void setLike(boolean like) {
            is_like = like ? 1 : 0;
        }
    }
}
