/*
 * Request that sends the no-disturb setting as an int; the Gson annotation names the field
 * no_disturb in the JSON.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

public class FreeDisturbSubmitRequest extends BaseRequest {

    @SerializedName("no_disturb")
    private int noDisturb;

    public FreeDisturbSubmitRequest(int noDisturb) {
        this.noDisturb = noDisturb;
    }
}
