/*
 * One reply holding an int status, a message, and an employee id and order number. The two detail
 * presenters hand it to the view's handleOrder together with the id they were given.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

/** The user's open orders. */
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
