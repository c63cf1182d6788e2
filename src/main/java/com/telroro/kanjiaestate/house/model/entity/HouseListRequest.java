package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/** One page of the house search: keyword and the chosen filter values by condition key. */
public class HouseListRequest extends BaseRequest {

    public static final int PAGE_SIZE = 10;

    private int page = 1;
    private int page_size = PAGE_SIZE;
    private String keyword;
    private Map<String, String> filter = new LinkedHashMap<>();

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Map<String, String> getFilter() {
        return filter;
    }
}
