/*
 * Dagger module that returns the view given to its constructor as CollectionContract.View and
 * binds CollectionContract.Model to the injected CollectionModel. Both are in activity scope, so
 * the presenter gets this view and model.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.CollectionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionModule {

    private final CollectionContract.View mView;

    public CollectionModule(CollectionContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    CollectionContract.View provideCollectionView() {
        return mView;
    }

    @ActivityScope
    @Provides
    CollectionContract.Model provideCollectionModel(CollectionModel model) {
        return model;
    }
}
