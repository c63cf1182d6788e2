/*
 * A request that adds a content text and a project id to BaseRequest.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class AdviceFeedBackRequest extends BaseRequest {
    public String content;
    public String project_id;
}
