/*
 * Dagger module that returns the view given to its constructor as MyCenterContract.View and binds
 * MyCenterContract.Model to the injected MyCenterModel. Both are in fragment scope, so the
 * presenter gets this pair.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.center.contract.MyCenterContract;
import com.telroro.kanjiaestate.center.model.MyCenterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCenterModule {

    private final MyCenterContract.View mView;

    public MyCenterModule(MyCenterContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    MyCenterContract.View provideMyCenterView() {
        return mView;
    }

    @FragmentScope
    @Provides
    MyCenterContract.Model provideMyCenterModel(MyCenterModel model) {
        return model;
    }
}
