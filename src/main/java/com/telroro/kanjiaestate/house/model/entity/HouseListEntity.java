/*
 * Holds one page of houses with the total count and a more-pages flag; each HouseBean turns its
 * lists into display strings. Only getPics and getDetail guard against a missing list or map.
 */
package com.telroro.kanjiaestate.house.model.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One page of houses. */
public class HouseListEntity {

    private List<HouseBean> list;
    private int total;
    private int has_more;

    public List<HouseBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Only has_more equal to 1 counts as true; 0, a missing field or any other number reads as
     * false.
     */
    public boolean hasMore() {
        return has_more == 1;
    }

    public static class HouseBean {
        private int project_id;
        private String project_name;
        private String area_name;
        private int area_id;
        private int house_type_id;
        // 元/㎡
        private int price;
        // 万
        private int total_price;
        private List<Integer> rooms;
        private List<String> tags;
        private List<String> pics;
        // the estate pages' texts, each under the extra key its page reads
        private Map<String, String> detail;

        public int getProjectId() {
            return project_id;
        }

        public String getProjectName() {
            return project_name;
        }

        public int getAreaId() {
            return area_id;
        }

        public int getHouseTypeId() {
            return house_type_id;
        }

        public String getAreaName() {
            return area_name;
        }

        public List<String> getTagList() {
            return tags;
        }

        /**
         * Joins picture entries with commas, e.g. [a.jpg, b.jpg] gives "a.jpg,b.jpg"; a missing
         * list gives the empty string.
         */
        public String getPics() {
            return pics == null ? "" : TextUtils.join(",", pics);
        }

        /**
         * A missing map yields a new empty HashMap each call, so entries put into that map are not
         * kept in the bean.
         */
        public Map<String, String> getDetail() {
            return detail == null ? new HashMap<>() : detail;
        }

        public int getPrice() {
            return price;
        }

        public int getTotalPrice() {
            return total_price;
        }

        /** Area and room types, e.g. "朝阳 | 2/3居". */
        public String getInfo() {
            return area_name + " | " + TextUtils.join("/", rooms) + "居";
        }

        /**
         * Joins tags with two spaces, e.g. [近地铁, 低总价] gives "近地铁  低总价"; getTagList returns the
         * list itself.
         */
        public String getTags() {
            return TextUtils.join("  ", tags);
        }
    }
}
