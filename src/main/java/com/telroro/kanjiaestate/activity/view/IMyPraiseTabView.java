/*
 * Callbacks through which a presenter hands the My praise tab its data or an error message.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public interface IMyPraiseTabView extends IBaseView {

    void praiseTabSuccess(MyPraiseTabRes myPraiseTabRes);

    void praiseTabFail(String msg);
}
