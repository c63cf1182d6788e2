/*
 * Supplies the expert detail graph with the view held from construction and with ConnoisseurModel,
 * built by its @Inject constructor, as the detail Model; both bindings are fragment scoped.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnoisseurDetailModule {

    private final ConnoisseurDetailContract.View mView;

    public ConnoisseurDetailModule(ConnoisseurDetailContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ConnoisseurDetailContract.View provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    ConnoisseurDetailContract.Model provideModel(ConnoisseurModel model) {
        return model;
    }
}
