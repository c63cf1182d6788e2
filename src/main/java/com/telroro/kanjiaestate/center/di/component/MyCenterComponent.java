/*
 * Dagger component in fragment scope that builds MyCenterModule's bindings, which depend on
 * AppComponent, and injects them into MyCenterFragment.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.center.di.module.MyCenterModule;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MyCenterModule.class, dependencies = AppComponent.class)
public interface MyCenterComponent {
    void inject(MyCenterFragment fragment);
}
