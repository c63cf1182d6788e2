/*
 * Holds the market figures shared by a city page and an area page: price and sets each with a
 * percentage, a monthly trend, a comment with tags, an expert and a sales ranking. Nothing here
 * assigns the fields, so a value the response lacks comes back as null or 0.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity.ExpertBean;

import java.util.List;

/** The market data of a city or an area. */
public class CityAndAreaEntity {

    private String name;
    private int price;
    private float price_percent;
    private int sets;
    private float sets_percent;
    private List<TrendBean> trend;
    private String comment;
    private List<String> tags;
    /**
     * The same ExpertBean type the house type detail uses.
     */
    private ExpertBean expert;
    private List<RankBean> sale_rank;

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public float getPricePercent() {
        return price_percent;
    }

    public int getSets() {
        return sets;
    }

    public float getSetsPercent() {
        return sets_percent;
    }

    public List<TrendBean> getTrend() {
        return trend;
    }

    public String getComment() {
        return comment;
    }

    public List<String> getTags() {
        return tags;
    }

    public ExpertBean getExpert() {
        return expert;
    }

    public List<RankBean> getSaleRank() {
        return sale_rank;
    }

    public static class TrendBean {
        private String month;
        private int price;
        private int sets;

        public String getMonth() {
            return month;
        }

        public int getPrice() {
            return price;
        }

        public int getSets() {
            return sets;
        }
    }

    public static class RankBean {
        private String project_name;
        private int price;
        private int sales;

        /**
         * RankBean has no getters, so this text is its only output: project_name A, price 25000,
         * sales 12 gives "A  25000元/㎡  成交12套".
         */
        @Override
        public String toString() {
            return project_name + "  " + price + "元/㎡  成交" + sales + "套";
        }
    }
}
