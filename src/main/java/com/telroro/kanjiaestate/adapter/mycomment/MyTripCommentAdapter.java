/*
 * Shows trip comments with the shared comment row of MyCommentAdapter.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;

public class MyTripCommentAdapter extends MyCommentAdapter<MyTripCommentRes.MyTripCommentInfo> {
}
