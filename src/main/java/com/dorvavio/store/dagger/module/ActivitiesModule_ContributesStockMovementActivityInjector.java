/*
 * Provides injection wiring for ActivityStockMovement. The subcomponent below is made a child of
 * the including component, and its factory is placed in the activity injector map under the
 * ActivityStockMovement class key.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityStockMovement;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesStockMovementActivityInjector.ActivityStockMovementSubcomponent.class)
public abstract class ActivitiesModule_ContributesStockMovementActivityInjector {

    private ActivitiesModule_ContributesStockMovementActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityStockMovement.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityStockMovementSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityStockMovementSubcomponent extends AndroidInjector<ActivityStockMovement>
    {
        /**
         * Through this factory, the map entry creates a fresh subcomponent from the
         * ActivityStockMovement instance given to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityStockMovement>{}
    }
}
