/*
 * Contributes an injector for ActivityIntegrationPolicy to the map that Dagger's Android
 * dispatcher consults. The map key is the activity class and the value is the nested subcomponent
 * factory. Every injection request for that activity builds a fresh subcomponent, which draws all
 * its bindings from the component that installs this module.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityIntegrationPolicy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityIntegrationPolicy activity
 */
@Module(subcomponents = ActivitiesModule_ContributesIntegrationPolicyActivityInjector.ActivityIntegrationPolicySubcomponent.class)
abstract public class ActivitiesModule_ContributesIntegrationPolicyActivityInjector
{

    /**
     * Private constructor: the module is only read by Dagger, never instantiated.
     */
    private ActivitiesModule_ContributesIntegrationPolicyActivityInjector()
    {
    }

    /**
     * Binds the generated factory into the class-keyed map; lookup uses this exact class, so a
     * subclass of the activity needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityIntegrationPolicy.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityIntegrationPolicySubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityIntegrationPolicySubcomponent extends AndroidInjector<ActivityIntegrationPolicy>
    {
        /**
         * Subcomponent factory whose create takes the activity instance the subcomponent will
         * inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityIntegrationPolicy> {
        }
    }
}
