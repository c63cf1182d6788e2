/*
 * One Dagger component for both the city data and area data fragments, with an inject overload
 * each; since the builder binds a single MarketDataContract.View, each fragment needs its own
 * built instance carrying that fragment's view.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.house.contract.MarketDataContract;
import com.telroro.kanjiaestate.house.view.fragment.CityDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.AreaDataFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface MarketDataComponent {

    void inject(CityDataFragment fragment);

    void inject(AreaDataFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MarketDataContract.View view);

        Builder appComponent(AppComponent appComponent);

        MarketDataComponent build();
    }
}
