/*
 * Supplies an injector for ActivityOnlineWebsite to Dagger's Android dispatching map. The activity
 * class maps to the nested subcomponent factory. Each injection builds a new subcomponent holding
 * the activity and satisfies its fields from the parent's bindings.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityOnlineWebsite;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityOnlineWebsite activity
 */
@Module(subcomponents = ActivitiesModule_ContributesOnlineWebsiteActivityInjector.ActivityOnlineWebsiteSubcomponent.class)
abstract public class ActivitiesModule_ContributesOnlineWebsiteActivityInjector
{

    /**
     * Private constructor; the module has no runtime instances.
     */
    private ActivitiesModule_ContributesOnlineWebsiteActivityInjector()
    {
    }

    /**
     * Map entry keyed by ActivityOnlineWebsite. This key is distinct from
     * ActivityOnlineWebsiteColor's, so the two sibling modules do not collide.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityOnlineWebsite.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityOnlineWebsiteSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityOnlineWebsiteSubcomponent extends AndroidInjector<ActivityOnlineWebsite>
    {
        /**
         * Dagger-generated factory; create binds the activity to a fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityOnlineWebsite> {
        }
    }
}
