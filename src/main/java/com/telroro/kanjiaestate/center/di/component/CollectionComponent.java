/*
 * Dagger component in activity scope that builds CollectionModule's bindings, which depend on
 * AppComponent, and injects them into CollectionActivity.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.telroro.kanjiaestate.activity.CollectionActivity;
import com.telroro.kanjiaestate.center.di.module.CollectionModule;

import dagger.Component;

@ActivityScope
@Component(modules = CollectionModule.class, dependencies = AppComponent.class)
public interface CollectionComponent {
    void inject(CollectionActivity activity);
}
