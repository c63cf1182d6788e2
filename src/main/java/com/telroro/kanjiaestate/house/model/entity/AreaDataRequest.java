/*
 * Request body for the area market data call, carrying only the area id.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class AreaDataRequest extends BaseRequest {

    private int area_id;

    public AreaDataRequest(int areaId) {
        area_id = areaId;
    }
}
