// Stand-in for MVPArms (com.jess.arms): a presenter of the MVP screens; the base activity/fragment call onDestroy.
package com.jess.arms.mvp;

public interface IPresenter {

    void onDestroy();
}
