/*
 * Registers ActivityStatement for injection. The nested subcomponent's factory is bound into the
 * activity injector map under ActivityStatement.class, and the subcomponent is declared as a child
 * of the component that includes this module.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityStatement;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesStatementActivityInjector.ActivityStatementSubcomponent.class)
public abstract class ActivitiesModule_ContributesStatementActivityInjector {

    private ActivitiesModule_ContributesStatementActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityStatement.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityStatementSubcomponent.Factory factory);

    /**
     * Binds nothing of its own here; what it can inject comes from its parent component.
     */
    @Subcomponent
    public interface ActivityStatementSubcomponent extends AndroidInjector<ActivityStatement>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityStatement>{}
    }
}
