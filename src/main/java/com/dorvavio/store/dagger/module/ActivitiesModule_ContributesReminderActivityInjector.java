/*
 * Connects ActivityReminder to injection. The nested subcomponent's factory is bound into the
 * activity injector map under the ActivityReminder class, so that a lookup by class finds a
 * factory able to build the activity's injector.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityReminder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesReminderActivityInjector.ActivityReminderSubcomponent.class)
public abstract class ActivitiesModule_ContributesReminderActivityInjector {

    private ActivitiesModule_ContributesReminderActivityInjector() {}

    /**
     * The return type is a wildcard factory so that factories for different activity types can
     * share one map value type.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityReminder.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityReminderSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityReminderSubcomponent extends AndroidInjector<ActivityReminder>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityReminder>{}
    }
}
