/*
 * Request body that adds one feedback text, the content field, to BaseRequest.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class FeedBackRequest extends BaseRequest {

    private String content;

    public FeedBackRequest(String content) {
        this.content = content;
    }
}
