/*
 * Registers ActivityScannerMovement for injection. A child subcomponent is declared for it, and
 * the factory that creates that subcomponent is bound into the activity injector map under the
 * ActivityScannerMovement class key.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.activity.ActivityScannerMovement;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesScannerMovementActivityInjector.ActivityScannerMovementSubcomponent.class)
public abstract class ActivitiesModule_ContributesScannerMovementActivityInjector {

    private ActivitiesModule_ContributesScannerMovementActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityScannerMovement.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityScannerMovementSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityScannerMovementSubcomponent extends AndroidInjector<ActivityScannerMovement>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityScannerMovement> {
        }
    }
}
