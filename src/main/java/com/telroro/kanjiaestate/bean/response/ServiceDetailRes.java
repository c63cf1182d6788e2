package com.telroro.kanjiaestate.bean.response;

import java.util.List;

/** A service order: its name, status, steps, see-house trips and the address of its feedback page. */
public class ServiceDetailRes {
    public String back_url;
    public String service_name;
    public String status_name;
    public List<Step> steps;
    public List<TripWriteCommentRes.ListBean> trips;

    public static class Step {
        public String title;
        public String content;
        public String time;
        public int is_finish;
    }
}
