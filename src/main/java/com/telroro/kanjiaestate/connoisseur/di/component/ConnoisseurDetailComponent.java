/*
 * Dagger graph for the expert detail page, living as long as the fragment scope. The view-holding
 * module must be passed in, and AppComponent fills the remaining bindings.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurDetailModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurDetailFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ConnoisseurDetailModule.class, dependencies = AppComponent.class)
public interface ConnoisseurDetailComponent {
    void inject(ConnoisseurDetailFragment fragment);
}
