/*
 * Creates the presenter through BaseActivity's initPresenter hook, so it exists after the views
 * are bound and before initVariables. Also provides one lazily built, non-cancelable loading
 * dialog.
 */
package com.telroro.kanjiaestate.mvp;

import android.app.ProgressDialog;

import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/** An old-style screen with a presenter, created by createPresenter(this) once the views are bound. */
public abstract class MvpActivity<P> extends BaseActivity implements IBaseView {

    protected P mPresenter;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void initPresenter() {
        mPresenter = createPresenter(this);
    }

    protected abstract P createPresenter(IBaseView baseView);

    public void showLoading() {
        // Built once and reused, so repeated showLoading calls show the same dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
