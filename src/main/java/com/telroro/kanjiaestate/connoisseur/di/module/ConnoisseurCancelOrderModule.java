/*
 * Feeds the cancel page's graph with two bindings. The view is captured at construction and
 * returned as is, and the Model contract is bound to ConnoisseurModel, so each is a single
 * instance within one component.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnoisseurCancelOrderModule {

    private final ConnoisseurCancelOrderContract.View mView;

    public ConnoisseurCancelOrderModule(ConnoisseurCancelOrderContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurCancelOrderContract.View provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurCancelOrderContract.Model provideModel(ConnoisseurModel model) {
        return model;
    }
}
