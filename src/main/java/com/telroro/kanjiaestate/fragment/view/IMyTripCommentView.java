/*
 * Callbacks MyTripCommentFragment implements to receive a MyTripCommentRes page or a failure
 * message from its presenter.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface IMyTripCommentView extends IBaseView {

    void tripCommentSuccess(MyTripCommentRes myTripCommentRes);

    void tripCommentFail(String errorMsg);
}
