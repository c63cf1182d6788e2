/*
 * Request body holding the ids to delete; the constructor stores the list it is given without
 * copying it.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

/** Deletes the favourites of these ids. */
public class CollectionDeleteDataRequest extends BaseRequest {

    private List<Integer> ids;

    public CollectionDeleteDataRequest(List<Integer> ids) {
        this.ids = ids;
    }
}
