/*
 * Wires injection for ActivityShippingRates. The nested subcomponent's factory is entered into the
 * activity injector map under the ActivityShippingRates class key, and the subcomponent is
 * declared as a child of the component that includes this module.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityShippingRates;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesShippingRatesActivityInjector.ActivityShippingRatesSubcomponent.class)
public abstract class ActivitiesModule_ContributesShippingRatesActivityInjector {

    private ActivitiesModule_ContributesShippingRatesActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityShippingRates.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityShippingRatesSubcomponent.Factory factory);

    /**
     * Unscoped, so every binding resolved inside it without a scope is created anew on each
     * request.
     */
    @Subcomponent
    public interface ActivityShippingRatesSubcomponent extends AndroidInjector<ActivityShippingRates>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityShippingRates>{}
    }
}
