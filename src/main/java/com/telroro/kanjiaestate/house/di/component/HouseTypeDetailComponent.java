/*
 * Wires the house type detail fragment with Dagger: view() binds the given instance so injected
 * classes can request HouseTypeDetailContract.View, appComponent() supplies app-wide bindings, and
 * inject fills the fragment's @Inject members.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;
import com.telroro.kanjiaestate.house.view.fragment.HouseTypeDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface HouseTypeDetailComponent {

    void inject(HouseTypeDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HouseTypeDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        HouseTypeDetailComponent build();
    }
}
