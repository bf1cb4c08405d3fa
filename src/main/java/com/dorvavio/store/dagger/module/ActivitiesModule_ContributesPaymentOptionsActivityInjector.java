/*
 * Lets ActivityPaymentOptions receive injected dependencies. A child subcomponent is declared for
 * it, and that subcomponent's factory is bound into the activity injector map under the
 * ActivityPaymentOptions class key, so a lookup by that class builds the subcomponent and injects
 * the activity.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityPaymentOptions;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesPaymentOptionsActivityInjector.ActivityPaymentOptionsSubcomponent.class)
public abstract class ActivitiesModule_ContributesPaymentOptionsActivityInjector {

    /**
     * Private because the module is never instantiated: its only method is abstract and Dagger
     * needs no instance to use it.
     */
    private ActivitiesModule_ContributesPaymentOptionsActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityPaymentOptions.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityPaymentOptionsSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityPaymentOptionsSubcomponent extends AndroidInjector<ActivityPaymentOptions>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityPaymentOptions>{}
    }
}
