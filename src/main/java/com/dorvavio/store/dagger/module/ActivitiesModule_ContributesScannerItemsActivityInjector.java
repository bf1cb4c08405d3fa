/*
 * Provides injection wiring for ActivityScannerItems. The nested subcomponent's factory becomes
 * the map entry for ActivityScannerItems.class in the activity injector map, and that map is
 * consulted by class when the activity is injected.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.activity.ActivityScannerItems;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesScannerItemsActivityInjector.ActivityScannerItemsSubcomponent.class)
public abstract class ActivitiesModule_ContributesScannerItemsActivityInjector {

    private ActivitiesModule_ContributesScannerItemsActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityScannerItems.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityScannerItemsSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityScannerItemsSubcomponent extends AndroidInjector<ActivityScannerItems>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityScannerItems>{}
    }
}
