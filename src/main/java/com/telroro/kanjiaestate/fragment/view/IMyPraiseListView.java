package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.MyPraiseListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/** Both praise pages: the praise the user gave and the praise the user got. */
public interface IMyPraiseListView extends IBaseView {

    void praiseListSuccess(MyPraiseListRes myPraiseListRes);

    void praiseListFail(String errorMsg);
}
