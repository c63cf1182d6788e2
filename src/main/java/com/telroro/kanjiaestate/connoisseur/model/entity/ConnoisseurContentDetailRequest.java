/*
 * Adds one content_id to BaseRequest; it is set only through the constructor and exposed by no
 * getter.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConnoisseurContentDetailRequest extends BaseRequest {

    private String content_id;

    public ConnoisseurContentDetailRequest(String contentId) {
        content_id = contentId;
    }
}
