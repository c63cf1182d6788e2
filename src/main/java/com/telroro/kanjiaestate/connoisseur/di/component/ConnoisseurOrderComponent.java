/*
 * Wires ConnoisseurOrderFragment: inject fills its @Inject fields from the module's view, from
 * ConnoisseurModel and from AppComponent's bindings.
 */
package com.telroro.kanjiaestate.connoisseur.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurOrderModule;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurOrderFragment;

import dagger.Component;

@FragmentScope
@Component(modules = ConnoisseurOrderModule.class, dependencies = AppComponent.class)
public interface ConnoisseurOrderComponent {
    void inject(ConnoisseurOrderFragment fragment);
}
