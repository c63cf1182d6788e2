/*
 * Carries one employee_id on top of BaseRequest; the field is private and has no getter, so only
 * reflection can read it from outside.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class CheckScheduleRequest extends BaseRequest {

    private String employee_id;

    public CheckScheduleRequest(String employeeId) {
        employee_id = employeeId;
    }
}
