package com.telroro.kanjiaestate.bean.response;

import java.util.List;

/** One comment the user wrote, as the rows of all three comment tabs show it. */
public class MyCommentInfo {

    public String project_name;
    public String content;
    public int star;
    public List<String> pics;
    public String create_time;
}
