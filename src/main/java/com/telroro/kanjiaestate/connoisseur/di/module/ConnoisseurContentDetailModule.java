/*
 * Supplies the content detail page's graph: the view given at construction, ConnoisseurModel as
 * its model, and a linear layout manager and an adapter for its list, each created once per
 * component.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurModel;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurContentDetailAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnoisseurContentDetailModule {

    private final ConnoisseurContentDetailContract.View mView;

    public ConnoisseurContentDetailModule(ConnoisseurContentDetailContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurContentDetailContract.View provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurContentDetailContract.Model provideModel(ConnoisseurModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Built from the view's context at provision time, so the view must already return a
        // usable context when the fragment is injected.
        return new LinearLayoutManager(mView.getContextInstance());
    }

    @FragmentScope
    @Provides
    ConnoisseurContentDetailAdapter provideAdapter() {
        return new ConnoisseurContentDetailAdapter();
    }
}
