/*
 * Hooks ActivityInvoicePreview into Dagger's class-keyed injector map. The nested subcomponent
 * factory is stored under the activity class. When the activity is injected, a fresh subcomponent
 * is created for it, and that subcomponent resolves dependencies only through the component that
 * installs this module.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityInvoicePreview;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityInvoicePreview activity
 */
@Module(subcomponents = ActivitiesModule_ContributesInvoicePreviewActivityInjector.ActivityInvoicePreviewSubcomponent.class)
abstract public class ActivitiesModule_ContributesInvoicePreviewActivityInjector
{

    /**
     * No instances or subclasses: Dagger reads the module's annotations alone.
     */
    private ActivitiesModule_ContributesInvoicePreviewActivityInjector()
    {
    }

    /**
     * Map entry for ActivityInvoicePreview; if no module registers this key, dispatching injection
     * for the activity finds no factory and fails.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityInvoicePreview.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityInvoicePreviewSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityInvoicePreviewSubcomponent extends AndroidInjector<ActivityInvoicePreview>
    {
        /**
         * Generated by Dagger; create takes the ActivityInvoicePreview being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityInvoicePreview> {
        }
    }
}
