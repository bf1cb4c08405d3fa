/*
 * Registers ActivityIntegrationPolicies with Dagger's Android dispatching injector. The activity
 * class is mapped to the nested subcomponent's factory. When the dispatcher is handed that
 * activity, the factory builds a child subcomponent around it, and that subcomponent fills its
 * injected fields from the parent component's bindings.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityIntegrationPolicies;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityIntegrationPolicies activity
 */
@Module(subcomponents = ActivitiesModule_ContributesIntegrationPoliciesActivityInjector.ActivityIntegrationPoliciesSubcomponent.class)
abstract public class ActivitiesModule_ContributesIntegrationPoliciesActivityInjector
{

    /**
     * Private so nothing can create or subclass the module; Dagger only reads its abstract
     * binding.
     */
    private ActivitiesModule_ContributesIntegrationPoliciesActivityInjector()
    {
    }

    /**
     * Puts one entry into the parent's Map of activity class to injector factory; a second binding
     * under the same class key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityIntegrationPolicies.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityIntegrationPoliciesSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityIntegrationPoliciesSubcomponent extends AndroidInjector<ActivityIntegrationPolicies>
    {
        /**
         * Dagger generates this; create(activity) binds that instance and returns a new
         * subcomponent whose inject call fills the activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityIntegrationPolicies> {
        }
    }
}
