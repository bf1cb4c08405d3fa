/*
 * Registers ActivityItemShipping in Dagger's class-keyed injector map. The nested factory builds a
 * subcomponent around each instance handed to the dispatcher. The subcomponent then injects that
 * instance from the bindings it inherits from its parent.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityItemShipping;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityItemShipping activity
 */
@Module(subcomponents = ActivitiesModule_ContributesItemShippingActivityInjector.ActivityItemShippingSubcomponent.class)
abstract public class ActivitiesModule_ContributesItemShippingActivityInjector
{

    /**
     * Private constructor keeps the module declaration-only.
     */
    private ActivitiesModule_ContributesItemShippingActivityInjector()
    {
    }

    /**
     * One entry keyed by ActivityItemShipping; binding the same key in another module would make
     * Dagger report a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityItemShipping.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityItemShippingSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityItemShippingSubcomponent extends AndroidInjector<ActivityItemShipping>
    {
        /**
         * Factory Dagger generates; create takes the ActivityItemShipping instance to be injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityItemShipping> {
        }
    }
}
