/*
 * A BaseRequest carrying one house type id, set by the constructor and never changed afterwards.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HouseTypeDetailRequest extends BaseRequest {

    private int house_type_id;

    public HouseTypeDetailRequest(int houseTypeId) {
        house_type_id = houseTypeId;
    }
}
