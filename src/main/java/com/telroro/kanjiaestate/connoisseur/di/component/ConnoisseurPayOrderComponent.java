/*
 * Graph for the payment fragment; the builder needs both the AppComponent and a module built with
 * the view, since neither can be created by Dagger itself.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurPayOrderModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurPayOrderFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ConnoisseurPayOrderModule.class, dependencies = AppComponent.class)
public interface ConnoisseurPayOrderComponent {
    void inject(ConnoisseurPayOrderFragment fragment);
}
