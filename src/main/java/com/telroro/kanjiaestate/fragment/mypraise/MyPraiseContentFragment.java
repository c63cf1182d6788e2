package com.telroro.kanjiaestate.fragment.mypraise;

import com.telroro.kanjiaestate.app.annotation.EPageView;

/** 赞过的内容: the comments the user liked, in the same form as the praise got (bound by its binding). */
@EPageView(pageName = "p_user_liked")
public class MyPraiseContentFragment extends MyPraiseGetFragment {

    @Override
    boolean received() {
        return false;
    }
}
