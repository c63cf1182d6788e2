/*
 * A BaseRequest carrying one search keyword, stored exactly as given, null included.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class PrivateCarSearchRequest extends BaseRequest {

    private String keyword;

    public PrivateCarSearchRequest(String keyword) {
        this.keyword = keyword;
    }
}
