/*
 * Wraps one employee_id in a BaseRequest; CheckScheduleRequest has the same shape but is a
 * separate class.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConnoisseurDetailRequest extends BaseRequest {

    private String employee_id;

    public ConnoisseurDetailRequest(String employeeId) {
        employee_id = employeeId;
    }
}
