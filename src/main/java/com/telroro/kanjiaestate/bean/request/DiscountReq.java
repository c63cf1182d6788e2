package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.Map;

/** A discount (leave-phone) submission: the phone left for the op type and project. */
public class DiscountReq extends BaseReqBean {
    public String op_type;
    public String phone;
    public int is_agree;
    public String project_id;
    public String page_name;
    public Map<String, Object> params;
}
