/*
 * Reads the expert detail reply into the Employee holder and the pay status holder borrowed from
 * ConnoisseurContentDetailEntity; unset values read as null.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

/** An expert's detail and the consult button's state. */
public class ConnoisseurDetailEntity {

    private Employee employee_info;
    private ConnoisseurContentDetailEntity.ConnoisseurContentDetailPayStatusInfo pay_status_info;

    public Employee getEmployeeInfo() {
        return employee_info;
    }

    public ConnoisseurContentDetailEntity.ConnoisseurContentDetailPayStatusInfo getPayStatusInfo() {
        return pay_status_info;
    }

    /**
     * The order page receives only this holder. All eight fields, satisfaction included, are
     * strings, so any formatting or arithmetic is left to the view.
     */
    public static class Employee {
        private String employee_id;
        private String employee_name;
        private String avatar;
        private String label;
        private String intro;
        private String exploration;
        private String satisfaction;
        private String school;

        public String getEmployeeId() {
            return employee_id;
        }

        public String getEmployeeName() {
            return employee_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLabel() {
            return label;
        }

        public String getIntro() {
            return intro;
        }

        public String getExploration() {
            return exploration;
        }

        public String getSatisfaction() {
            return satisfaction;
        }

        public String getSchool() {
            return school;
        }
    }
}
