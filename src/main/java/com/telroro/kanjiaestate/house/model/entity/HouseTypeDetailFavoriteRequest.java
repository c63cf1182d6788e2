/*
 * A BaseRequest carrying a project id, a house type id and a status as snake_case fields, all set
 * once by the constructor and never changed afterwards.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HouseTypeDetailFavoriteRequest extends BaseRequest {

    private int project_id;
    private int house_type_id;
    private int status;

    public HouseTypeDetailFavoriteRequest(int projectId, int houseTypeId, int status) {
        project_id = projectId;
        house_type_id = houseTypeId;
        this.status = status;
    }
}
