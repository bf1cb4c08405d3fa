/*
 * Makes ActivityShippingRateType injectable. The subcomponent declared below is added as a child
 * of the including component, and its factory is bound into the activity injector map keyed by
 * ActivityShippingRateType.class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityShippingRateType;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesShippingRateTypeActivityInjector.ActivityShippingRateTypeSubcomponent.class)
public abstract class ActivitiesModule_ContributesShippingRateTypeActivityInjector {

    private ActivitiesModule_ContributesShippingRateTypeActivityInjector() {}

    /**
     * Dagger fails at graph validation if another module in the same component also binds a
     * factory under ActivityShippingRateType.class.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityShippingRateType.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityShippingRateTypeSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityShippingRateTypeSubcomponent extends AndroidInjector<ActivityShippingRateType>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityShippingRateType>{}
    }
}
