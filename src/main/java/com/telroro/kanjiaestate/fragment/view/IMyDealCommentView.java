/*
 * Callbacks through which a deal-comment load reports back: the MyDealCommentRes reply, or a
 * failure message.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface IMyDealCommentView extends IBaseView {

    void dealCommentSuccess(MyDealCommentRes myDealCommentRes);

    void dealCommentFail(String errorMsg);
}
