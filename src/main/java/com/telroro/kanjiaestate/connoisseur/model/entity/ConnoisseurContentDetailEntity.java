/*
 * Groups the content page reply into four parts, each a nested holder read through getters. Unset
 * fields stay null, and the int type in the pay status part stays 0. ConnoisseurDetailEntity
 * reuses the pay status holder, so a change to it affects the expert detail page as well.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import java.util.List;

/** An expert's content: the content, its author, more experts and the consult button's state. */
public class ConnoisseurContentDetailEntity {

    private ConnoisseurContentDetailInfo content_info;
    private ConnoisseurContentDetailEmployeeInfo employee_info;
    /**
     * A list of holders, not a single one; it is null rather than empty when nothing set it.
     */
    private List<ConnoisseurContentDetailExpertListInfo> expert_list_info;
    private ConnoisseurContentDetailPayStatusInfo pay_status_info;

    public ConnoisseurContentDetailInfo getContentInfo() {
        return content_info;
    }

    public ConnoisseurContentDetailEmployeeInfo getEmployeeInfo() {
        return employee_info;
    }

    public List<ConnoisseurContentDetailExpertListInfo> getExpertListInfo() {
        return expert_list_info;
    }

    public ConnoisseurContentDetailPayStatusInfo getPayStatusInfo() {
        return pay_status_info;
    }

    public static class ConnoisseurContentDetailInfo {
        private String content_id;
        private String title;
        private String content;

        public String getContentId() {
            return content_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public static class ConnoisseurContentDetailEmployeeInfo {
        private String employee_id;
        private String employee_name;
        private String avatar;

        public String getEmployeeId() {
            return employee_id;
        }

        public String getEmployeeName() {
            return employee_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Lighter than the author holder: it has a label instead of an avatar, with one holder per
     * further expert.
     */
    public static class ConnoisseurContentDetailExpertListInfo {
        private String employee_id;
        private String employee_name;
        private String label;

        public String getEmployeeId() {
            return employee_id;
        }

        public String getEmployeeName() {
            return employee_name;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * This is the part shared with ConnoisseurDetailEntity; type is an int that reads 0 when
     * unset.
     */
    public static class ConnoisseurContentDetailPayStatusInfo {
        private String pay_text;
        private int type;

        public String getPayText() {
            return pay_text;
        }

        public int getType() {
            return type;
        }
    }
}
