/*
 * Builds the content detail page's graph, whose module adds a layout manager and an adapter to the
 * view and model. The repository manager for ConnoisseurModel comes from AppComponent.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurContentDetailModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurContentDetailFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ConnoisseurContentDetailModule.class, dependencies = AppComponent.class)
public interface ConnoisseurContentDetailComponent {
    void inject(ConnoisseurContentDetailFragment fragment);
}
