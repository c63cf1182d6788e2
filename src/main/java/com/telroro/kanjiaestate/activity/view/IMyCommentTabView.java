/*
 * Callbacks through which a presenter hands the My comment tab its data or an error message.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface IMyCommentTabView extends IBaseView {

    void commentTabSuccess(MyCommentTabRes successTabRes);

    void comentTabFail(String resultError);
}
