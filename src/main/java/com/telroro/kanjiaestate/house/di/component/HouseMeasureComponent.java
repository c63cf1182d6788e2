/*
 * Dagger component injecting the house evaluation fragment; the builder binds the given
 * HouseMeasureContract.View instance and takes AppComponent, and both must be supplied before
 * build() or Dagger's generated builder throws.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface HouseMeasureComponent {

    void inject(HouseMeasureFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HouseMeasureContract.View view);

        Builder appComponent(AppComponent appComponent);

        HouseMeasureComponent build();
    }
}
