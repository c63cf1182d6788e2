/*
 * Holds one house type as returned by the detail call: descriptive strings, two prices, pictures
 * and tags, a room map, an expert, pros and cons texts, and two lists of related types. The
 * favorite flag is the only field with a setter, so its state can be changed on the bean without a
 * new detail call.
 */
package com.telroro.kanjiaestate.house.model.entity;

import java.util.List;
import java.util.Map;

/** A house type: its figures, rooms, pictures, the expert's view, and the house's other types and the types of the same price. */
public class HouseTypeDetailEntity {

    private int project_id;
    private String project_name;
    private String name;
    private String type;
    /**
     * Areas, orientation and floor height are kept as strings, so any unit is whatever text the
     * response carries.
     */
    private String build_area;
    private String inside_area;
    private String orientation;
    private String floor_height;
    private String tag;
    /**
     * single_price and total_price are ints; TypeBean labels its total_price in 万.
     */
    private int single_price;
    private int total_price;
    private List<String> pics;
    private List<String> tags;
    /**
     * The room map is returned as is; null when the response has none.
     */
    private Map<String, String> rooms;
    private ExpertBean expert;
    private String good;
    private String bad;
    private String describe;
    private String good_comment;
    private List<TypeBean> other_types;
    private List<TypeBean> same_price_types;
    private int is_favorite;

    public int getProjectId() {
        return project_id;
    }

    public String getProjectName() {
        return project_name;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getBuildArea() {
        return build_area;
    }

    public String getInsideArea() {
        return inside_area;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getFloorHeight() {
        return floor_height;
    }

    public String getTag() {
        return tag;
    }

    public int getSinglePrice() {
        return single_price;
    }

    public int getTotalPrice() {
        return total_price;
    }

    public List<String> getPics() {
        return pics;
    }

    public List<String> getTags() {
        return tags;
    }

    public Map<String, String> getRooms() {
        return rooms;
    }

    public ExpertBean getExpert() {
        return expert;
    }

    public String getGood() {
        return good;
    }

    public String getBad() {
        return bad;
    }

    public String getDescribe() {
        return describe;
    }

    public String getGoodComment() {
        return good_comment;
    }

    public List<TypeBean> getOtherTypes() {
        return other_types;
    }

    public List<TypeBean> getSamePriceTypes() {
        return same_price_types;
    }

    /**
     * Favorite only when is_favorite is 1; setFavorite below writes 1 or 0 so the two stay
     * consistent.
     */
    public boolean isFavorite() {
        return is_favorite == 1;
    }

    public void setFavorite(boolean favorite) {
        is_favorite = favorite ? 1 : 0;
    }

    /**
     * Also used by CityAndAreaEntity for its expert, so a change here alters both.
     */
    public static class ExpertBean {
        private String id;
        private String name;
        private String school;
        private String tag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSchool() {
            return school;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * Entries of both other_types and same_price_types; only the id has a getter.
     */
    public static class TypeBean {
        private int house_type_id;
        private String project_name;
        private String name;
        private String type;
        private String build_area;
        private int total_price;

        public int getHouseTypeId() {
            return house_type_id;
        }

        /**
         * Builds the text for a related type: project_name A, name B, type T, build_area 89㎡,
         * total_price 300 gives "A B  T  89㎡  300万".
         */
        @Override
        public String toString() {
            return project_name + " " + name + "  " + type + "  " + build_area + "  " + total_price + "万";
        }
    }
}
