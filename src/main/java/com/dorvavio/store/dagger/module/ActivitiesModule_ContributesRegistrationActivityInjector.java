/*
 * Sets up injection for ActivityRegistration. A scoped subcomponent is declared for it, and its
 * factory is bound into the activity injector map under ActivityRegistration.class.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.dagger.scope.ActivityScope;
import com.talvilin.activity.ActivityRegistration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesRegistrationActivityInjector.ActivityRegistrationSubcomponent.class)
public abstract class ActivitiesModule_ContributesRegistrationActivityInjector {

    private ActivitiesModule_ContributesRegistrationActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityRegistration.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityRegistrationSubcomponent.Factory factory);

    /**
     * ActivityScope ties scoped bindings to one subcomponent instance. Each create call on the
     * factory therefore yields a graph whose scoped objects are shared only within that single
     * injection of ActivityRegistration.
     */
    @ActivityScope
    @Subcomponent
    public interface ActivityRegistrationSubcomponent extends AndroidInjector<ActivityRegistration>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityRegistration>{}
    }
}
