package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/** A request about one house (project). */
public class ProjectReq extends BaseReqBean {
    public String project_id;
}
