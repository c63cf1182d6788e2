/*
 * Gives ConnoisseurOrderPresenter its two constructor arguments: the view saved by the
 * constructor, and ConnoisseurModel returned as the order contract's Model. There is one of each
 * per component.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnoisseurOrderModule {

    private final ConnoisseurOrderContract.View mView;

    public ConnoisseurOrderModule(ConnoisseurOrderContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurOrderContract.View provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurOrderContract.Model provideModel(ConnoisseurModel model) {
        return model;
    }
}
