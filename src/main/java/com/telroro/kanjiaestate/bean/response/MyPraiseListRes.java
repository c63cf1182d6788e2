package com.telroro.kanjiaestate.bean.response;

import java.util.List;

/** One page of praise, given or got; has_more is 1 while another page follows. */
public class MyPraiseListRes {

    public List<MyPraiseInfo> list;
    public int has_more;

    public static class MyPraiseInfo {
        public String user_name;
        public String project_name;
        public String content;
        public String create_time;
    }
}
