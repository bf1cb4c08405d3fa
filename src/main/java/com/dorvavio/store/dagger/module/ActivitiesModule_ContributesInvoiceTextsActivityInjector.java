/*
 * Adds InvoiceTexts to the activities Dagger's Android dispatcher can inject. Its class maps to
 * the nested subcomponent factory. Each injection builds a subcomponent bound to that activity and
 * fills its fields from the parent's graph.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.InvoiceTexts;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for InvoiceTexts activity
 */
@Module(subcomponents = ActivitiesModule_ContributesInvoiceTextsActivityInjector.InvoiceTextsSubcomponent.class)
abstract public class ActivitiesModule_ContributesInvoiceTextsActivityInjector
{

    /**
     * Private constructor; the class only carries Dagger metadata.
     */
    private ActivitiesModule_ContributesInvoiceTextsActivityInjector()
    {
    }

    @Binds
    @IntoMap
    @ClassKey(InvoiceTexts.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvoiceTextsSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface InvoiceTextsSubcomponent extends AndroidInjector<InvoiceTexts>
    {
        /**
         * Dagger-generated factory; create receives the InvoiceTexts instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InvoiceTexts> {
        }
    }
}
