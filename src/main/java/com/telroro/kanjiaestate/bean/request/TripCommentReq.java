package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.List;

/** A trip comment: the trip, its star (1 to 5), the chosen tags, the text and the uploaded pictures. */
public class TripCommentReq extends BaseReqBean {
    public int trip_id;
    public int star;
    public List<String> tags;
    public String content;
    public List<String> images;
}
