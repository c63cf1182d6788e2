package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class AdviceFeedBackRequest extends BaseRequest {
    /** The feedback text, and the house it is about. */
    public String content;
    public String project_id;
}
