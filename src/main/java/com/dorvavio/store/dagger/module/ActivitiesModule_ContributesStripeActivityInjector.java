/*
 * Hooks ActivityStripe into injection. It declares a subcomponent for the activity and binds its
 * factory into the activity injector map, keyed by the ActivityStripe class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityStripe;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesStripeActivityInjector.ActivityStripeSubcomponent.class)
public abstract class ActivitiesModule_ContributesStripeActivityInjector {

    private ActivitiesModule_ContributesStripeActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityStripe.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityStripeSubcomponent.Factory factory);

    /**
     * Unscoped, so its graph can draw on the parent component's bindings but keeps no scoped
     * instances of its own.
     */
    @Subcomponent
    public interface ActivityStripeSubcomponent extends AndroidInjector<ActivityStripe>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityStripe>{}
    }
}
