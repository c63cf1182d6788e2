package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

public class FreeDisturbSubmitRequest extends BaseRequest {

    /** 1 turns no-disturb on, 0 off. */
    @SerializedName("no_disturb")
    private int noDisturb;

    public FreeDisturbSubmitRequest(int noDisturb) {
        this.noDisturb = noDisturb;
    }
}
