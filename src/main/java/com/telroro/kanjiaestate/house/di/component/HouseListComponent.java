/*
 * Dagger component for the house list fragment, scoped to FragmentScope; it takes the list view
 * through the builder and depends on AppComponent for app-wide bindings. Build it with both set,
 * then call inject on the fragment.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface HouseListComponent {

    void inject(HouseListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HouseListContract.View view);

        Builder appComponent(AppComponent appComponent);

        HouseListComponent build();
    }
}
