package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.List;

/** A house comment: user_status "1" owner, "2" visitor; star "1" to "5"; images the uploaded paths. */
public class WriteCommentReq extends BaseReqBean {
    public String project_id;
    public String user_status;
    public String content;
    public String star;
    public List<String> images;
}
