/*
 * Builds the page inside onCreateView in a fixed order: inflate, bind, create the presenter, then
 * run the hooks. It unbinds in onDestroyView. Every new view creation, such as returning from the
 * back stack, makes a new presenter and reruns loadData.
 */
package com.telroro.kanjiaestate.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** An old-style page with a presenter: layout, bind, presenter, initVariables, initViews, loadData. */
public abstract class MvpFragment<P> extends Fragment implements IBaseView {

    protected P mPresenter;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(bindLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Created after binding, so the presenter receives a view whose bound fields are already
        // set.
        mPresenter = createPresenter(this);
        initVariables();
        initViews(savedInstanceState);
        loadData();
        return view;
    }

    protected abstract P createPresenter(IBaseView baseView);

    public abstract int bindLayout();

    public void initVariables() {
    }

    public abstract void initViews(Bundle savedInstanceState);

    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds with the view rather than in onDestroy, because the fragment can outlive its
        // view.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
