/*
 * Describes the house list filters as a list of conditions, each with a key, a name and its
 * options, plus a list of brands with id and name. Fields are only read here, never assigned.
 */
package com.telroro.kanjiaestate.house.model.entity;

import java.util.List;

/** The filter conditions of the house lists (area, total price, room type, more, sort) and the brands. */
public class HouseConditonEntity {

    private List<ConditionBean> conditions;
    private List<BrandBean> brands;

    public List<ConditionBean> getConditions() {
        return conditions;
    }

    public List<BrandBean> getBrands() {
        return brands;
    }

    /**
     * key and name are separate strings; options lists the choices, each a name with a value
     * string.
     */
    public static class ConditionBean {
        private String key;
        private String name;
        private List<OptionBean> options;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public List<OptionBean> getOptions() {
            return options;
        }
    }

    public static class OptionBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Brands carry a numeric id beside the name, unlike options, whose value is a string.
     */
    public static class BrandBean {
        private int brand_id;
        private String brand_name;

        public int getBrandId() {
            return brand_id;
        }

        public String getBrandName() {
            return brand_name;
        }
    }
}
