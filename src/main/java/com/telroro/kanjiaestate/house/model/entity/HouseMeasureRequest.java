/*
 * Request body for HouseModel.getPageData, holding only the project id of the evaluation.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HouseMeasureRequest extends BaseRequest {

    private int project_id;

    public HouseMeasureRequest(int projectId) {
        project_id = projectId;
    }
}
