package com.telroro.kanjiaestate.bean.response;

import java.util.List;

/**
 * One comment the user wrote, as the rows of all three comment tabs show it.
 */
public class MyCommentInfo {

    public String project_name;
    public String content;
    /** 1 to 5 */
    public int star;
    /** image paths */
    public List<String> pics;
    public String create_time;
}
