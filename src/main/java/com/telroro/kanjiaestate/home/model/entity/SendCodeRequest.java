/*
 * Request that adds one phone field to BaseRequest, set once by its constructor.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SendCodeRequest extends BaseRequest {

    private String phone;

    public SendCodeRequest(String phone) {
        this.phone = phone;
    }
}
