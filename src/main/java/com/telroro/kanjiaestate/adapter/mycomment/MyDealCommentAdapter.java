/*
 * Shows deal comments with the shared comment row of MyCommentAdapter.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;

public class MyDealCommentAdapter extends MyCommentAdapter<MyDealCommentRes.MyDealCommentInfo> {
}
