/*
 * Runs the shared start-up and tear-down of the app's activities: dependency setup, layout, view
 * binding and data on create, then unbinding and releasing the presenter on destroy.
 */
package com.telroro.kanjiaestate.app.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/** Base of the MVPArms-style activities. */
public abstract class AppSupportActivity<P extends IPresenter> extends SupportActivity {

    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    @LayoutRes
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Component setup runs first so that injected fields such as mPresenter exist before the
        // layout and data steps use them.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        // A layout id of 0 means the subclass sets its own content, so neither setContentView nor
        // ButterKnife binding happens.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY needs no unbinding; the presenter is told onDestroy and then dropped so
        // that it no longer references this activity.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
