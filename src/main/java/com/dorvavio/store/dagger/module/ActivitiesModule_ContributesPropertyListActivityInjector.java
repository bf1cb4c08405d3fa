/*
 * Makes PropertyList injectable. The subcomponent below becomes a child of any component that
 * includes this module, and its factory is entered into the activity injector map under
 * PropertyList.class.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.PropertyList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesPropertyListActivityInjector.PropertyListSubcomponent.class)
public abstract class ActivitiesModule_ContributesPropertyListActivityInjector {

    private ActivitiesModule_ContributesPropertyListActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(PropertyList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final PropertyListSubcomponent.Factory factory);

    @Subcomponent
    public interface PropertyListSubcomponent extends AndroidInjector<PropertyList>
    {
        /**
         * The create method inherited from AndroidInjector.Factory takes the PropertyList instance
         * and returns the injector that is then applied to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PropertyList>{}
    }
}
