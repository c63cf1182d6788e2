/*
 * Shows house comments with the shared comment row of MyCommentAdapter.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;

public class MyHouseCommentAdapter extends MyCommentAdapter<MyHouseCommentRes.MyHouseCommentInfo> {
}
