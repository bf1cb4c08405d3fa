/*
 * Registers ActivityTemplateOptions for injection. A subcomponent is declared for the activity,
 * and its factory is bound into the activity injector map keyed by ActivityTemplateOptions.class,
 * so that a lookup by that class finds the factory.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityTemplateOptions;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesTemplateOptionsActivityInjector.ActivityTemplateOptionsSubcomponent.class)
public abstract class ActivitiesModule_ContributesTemplateOptionsActivityInjector {

    private ActivitiesModule_ContributesTemplateOptionsActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityTemplateOptions.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityTemplateOptionsSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityTemplateOptionsSubcomponent extends AndroidInjector<ActivityTemplateOptions>
    {
        /**
         * The create method inherited from AndroidInjector.Factory takes the
         * ActivityTemplateOptions instance and returns the injector that is applied to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityTemplateOptions>{}
    }
}
