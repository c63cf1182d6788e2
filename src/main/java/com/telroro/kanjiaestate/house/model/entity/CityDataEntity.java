/*
 * Adds the area ranking list to the shared city and area figures.
 */
package com.telroro.kanjiaestate.house.model.entity;

import java.util.List;

/** A city's market data, with its areas ranked by price. */
public class CityDataEntity extends CityAndAreaEntity {

    private List<AreaRankBean> area_rank;

    public List<AreaRankBean> getAreaRank() {
        return area_rank;
    }

    public static class AreaRankBean {
        private int area_id;
        private String area_name;
        private int price;
        private int sets;

        public int getAreaId() {
            return area_id;
        }

        /**
         * Besides getAreaId this is AreaRankBean's only output: area_name A, price 18000, sets 35
         * gives "A  18000元/㎡  35套".
         */
        @Override
        public String toString() {
            return area_name + "  " + price + "元/㎡  " + sets + "套";
        }
    }
}
