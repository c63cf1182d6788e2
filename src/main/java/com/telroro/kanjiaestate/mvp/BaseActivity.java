/*
 * Fixes the order in which a screen is built in onCreate and frees the ButterKnife binding in
 * onDestroy. Subclasses must supply bindLayout and initViews; the other steps are hooks that do
 * nothing by default.
 */
package com.telroro.kanjiaestate.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Life cycle of the old-style screens: handleIntent, layout, bind, presenter, initVariables, initViews, loadData. */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so handleIntent must not touch views.
        handleIntent(getIntent());
        setContentView(bindLayout());
        // Binding must follow the layout and precede every hook that uses the bound views.
        mUnbinder = ButterKnife.bind(this);
        initPresenter();
        initVariables();
        initViews(savedInstanceState);
        loadData();
    }

    protected void handleIntent(Intent intent) {
    }

    public abstract int bindLayout();

    protected void initPresenter() {
    }

    public void initVariables() {
    }

    public abstract void initViews(Bundle savedInstanceState);

    public void loadData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnbinder is null if onCreate stopped before binding. Nulling it keeps a second unbind
        // from happening.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
