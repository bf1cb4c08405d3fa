/*
 * Lets Dagger's Android dispatcher inject ActivityNewInvoice. The class key selects the nested
 * factory, which creates a per-injection subcomponent bound to the activity and fills it from the
 * parent's bindings.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityNewInvoice;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityNewInvoice activity
 */
@Module(subcomponents = ActivitiesModule_ContributesNewInvoiceActivityInjector.ActivityNewInvoiceSubcomponent.class)
abstract public class ActivitiesModule_ContributesNewInvoiceActivityInjector
{

    /**
     * Private so the module cannot be constructed.
     */
    private ActivitiesModule_ContributesNewInvoiceActivityInjector()
    {
    }

    /**
     * Keyed by ActivityNewInvoice, a separate key from the AActivityNewInvoice entry in the
     * sibling module.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityNewInvoice.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityNewInvoiceSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityNewInvoiceSubcomponent extends AndroidInjector<ActivityNewInvoice>
    {
        /**
         * Dagger implements this; create receives the activity being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityNewInvoice> {
        }
    }
}
