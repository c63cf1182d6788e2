/*
 * Gives the payment graph the view stored at construction and binds the pay contract's Model to
 * ConnoisseurModel. Scoping makes every request for either within one component return the same
 * object.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnoisseurPayOrderModule {

    private final ConnoisseurPayOrderContract.View mView;

    public ConnoisseurPayOrderModule(ConnoisseurPayOrderContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurPayOrderContract.View provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurPayOrderContract.Model provideModel(ConnoisseurModel model) {
        return model;
    }
}
