/*
 * Wires injection for ActivityPayPal. It declares a subcomponent for the activity and binds that
 * subcomponent's factory into the shared map of activity injector factories, keyed by the
 * ActivityPayPal class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityPayPal;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesPaypalActivityInjector.ActivityPayPalSubcomponent.class)
public abstract class ActivitiesModule_ContributesPaypalActivityInjector {

    private ActivitiesModule_ContributesPaypalActivityInjector() {}

    /**
     * If another binding in the same component puts a factory under this same class key, Dagger
     * rejects the graph with a duplicate map key error.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityPayPal.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityPayPalSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityPayPalSubcomponent extends AndroidInjector<ActivityPayPal>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityPayPal>{}
    }
}
