/*
 * Callbacks through which a house-comment load reports back: the MyHouseCommentRes reply, or a
 * failure message.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface IMyHouseCommentView extends IBaseView {

    void houseCommentSuccess(MyHouseCommentRes myHouseCommentRes);

    void houseCommentFail(String errorMsg);
}
