package com.telroro.kanjiaestate.bean.response;

import java.io.Serializable;
import java.util.List;

/** Reply of a trip comment: the trips still to rate and the address of the comment just written. */
public class TripWriteCommentRes implements Serializable {
    public List<ListBean> list;
    public EvaluateBean evaluate;

    public static class EvaluateBean implements Serializable {
        public String url;
    }

    public static class ListBean implements Serializable {
        public int id;
        public String consultant;
        public String see_time;
        public List<String> houses;
        public int is_evaluate;
    }
}
