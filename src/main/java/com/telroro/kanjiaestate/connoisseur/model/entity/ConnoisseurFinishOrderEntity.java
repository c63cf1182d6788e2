package com.telroro.kanjiaestate.connoisseur.model.entity;

/**
 * The user's open orders. status 0: none; 1: one in service; 2: no more allowed; 3: one unpaid
 * (employee_id and order_num name it).
 */
public class ConnoisseurFinishOrderEntity {

    private int status;
    private String msg;
    private String employee_id;
    private String order_num;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getEmployeeId() {
        return employee_id;
    }

    public String getOrderNum() {
        return order_num;
    }
}
