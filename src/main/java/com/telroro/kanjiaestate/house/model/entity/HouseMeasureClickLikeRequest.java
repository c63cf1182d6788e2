/*
 * Request body HouseModel.uploadClickLike fills: the project id and status, 1 when liking and 0
 * otherwise.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HouseMeasureClickLikeRequest extends BaseRequest {

    private int project_id;
    private int status;

    public HouseMeasureClickLikeRequest(int projectId, int status) {
        project_id = projectId;
        this.status = status;
    }
}
