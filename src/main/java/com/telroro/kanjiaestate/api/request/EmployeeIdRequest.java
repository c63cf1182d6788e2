/*
 * A request that adds an employee id, kept in the field employee_id, to what BaseRequest carries.
 */
package com.telroro.kanjiaestate.api.request;

public class EmployeeIdRequest extends BaseRequest {

    private String employee_id;

    public EmployeeIdRequest(String employeeId) {
        employee_id = employeeId;
    }
}
