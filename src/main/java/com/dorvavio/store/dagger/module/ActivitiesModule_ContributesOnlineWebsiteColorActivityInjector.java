/*
 * Makes ActivityOnlineWebsiteColor injectable via Dagger's Android dispatcher. Its class keys the
 * nested subcomponent factory in the parent's map. On injection, the factory builds a subcomponent
 * bound to the activity instance, and the subcomponent resolves that activity's fields from
 * bindings inherited from the parent component.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityOnlineWebsiteColor;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityOnlineWebsiteColor activity
 */
@Module(subcomponents = ActivitiesModule_ContributesOnlineWebsiteColorActivityInjector.ActivityOnlineWebsiteColorSubcomponent.class)
abstract public class ActivitiesModule_ContributesOnlineWebsiteColorActivityInjector
{

    /**
     * Private so the module is never constructed or extended.
     */
    private ActivitiesModule_ContributesOnlineWebsiteColorActivityInjector()
    {
    }

    /**
     * Stores the ActivityOnlineWebsiteColor factory under its class, for the dispatcher to look up
     * by the exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityOnlineWebsiteColor.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityOnlineWebsiteColorSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityOnlineWebsiteColorSubcomponent extends AndroidInjector<ActivityOnlineWebsiteColor>
    {
        /**
         * Dagger implements create, which takes the activity and returns its injecting
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityOnlineWebsiteColor> {
        }
    }
}
