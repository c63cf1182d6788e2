package com.telroro.kanjiaestate;

import com.telroro.kanjiaestate.backend.Backend;

import java.util.*;

/** Shared steps of the My comments and My praise tests. */
public class MyCommentSupport {

    /** The current user writes count comments of a kind. */
    public static void write(Backend backend, String kind, int count) {
        for (int i = 0; i < count; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("phone", backend.currentUser);
            row.put("kind", kind);
            row.put("project_name", "测试楼盘");
            row.put("content", kind + " 点评 " + i);
            row.put("star", 4);
            row.put("create_time", "2019-07-01");
            backend.insert("comments", row);
        }
    }
}
