/*
 * Request body for the recommended houses of a project, holding only its project id.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HouseMeasureRecommendRequest extends BaseRequest {

    private int project_id;

    public HouseMeasureRecommendRequest(int projectId) {
        project_id = projectId;
    }
}
