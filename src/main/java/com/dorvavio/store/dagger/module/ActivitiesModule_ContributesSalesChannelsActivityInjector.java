/*
 * Enables injection for ActivitySalesChannels. It declares a child subcomponent and binds that
 * subcomponent's factory into the activity injector map, keyed by ActivitySalesChannels.class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivitySalesChannels;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesSalesChannelsActivityInjector.ActivitySalesChannelsSubcomponent.class)
public abstract class ActivitiesModule_ContributesSalesChannelsActivityInjector {

    private ActivitiesModule_ContributesSalesChannelsActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivitySalesChannels.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivitySalesChannelsSubcomponent.Factory factory);

    /**
     * The subcomponent carries no scope annotation, so it cannot hold scoped bindings of its own.
     * It still sees the bindings of the parent component that includes this module.
     */
    @Subcomponent
    public interface ActivitySalesChannelsSubcomponent extends AndroidInjector<ActivitySalesChannels>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivitySalesChannels>{}
    }
}
