package com.telroro.kanjiaestate.mvp;

import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * An old-style screen with a presenter, created by createPresenter(this) once the views are bound.
 */
public abstract class MvpActivity<P> extends BaseActivity implements IBaseView {

    protected P mPresenter;

    @Override
    protected void initPresenter() {
        mPresenter = createPresenter(this);
    }

    protected abstract P createPresenter(IBaseView baseView);
}
