/*
 * Bundles six booking values into snake_case string fields with no getters, including down_payment
 * and question.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConnoisseurCreateOrderRequest extends BaseRequest {

    private String employee_id;
    private String call_name;
    private String down_payment;
    private String districts;
    private String time;
    private String question;

    /**
     * Arguments are stored in parameter order with no checks, so swapping two strings, such as
     * districts and time, still compiles and is sent unnoticed.
     */
    public ConnoisseurCreateOrderRequest(String employeeId, String callName, String downPayment,
                                         String districts, String time, String question) {
        employee_id = employeeId;
        call_name = callName;
        down_payment = downPayment;
        this.districts = districts;
        this.time = time;
        this.question = question;
    }
}
