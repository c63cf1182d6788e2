/*
 * Dagger graph for the cancel page at fragment scope. The module must be handed to the builder
 * because its constructor takes the view, and AppComponent supplies what ConnoisseurModel needs.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurCancelOrderModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurCancelOrderFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ConnoisseurCancelOrderModule.class, dependencies = AppComponent.class)
public interface ConnoisseurCancelOrderComponent {
    void inject(ConnoisseurCancelOrderFragment fragment);
}
