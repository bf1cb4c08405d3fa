/*
 * Lets Dagger inject FragmentSubscriptionSummary: a fragment-scoped subcomponent is declared for
 * it, and its factory is placed into the multibound injector-factory map keyed by the fragment
 * class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentSubscriptionSummary;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSubscriptionSummaryFragmentInjector.FragmentSubscriptionSummarySubcomponent.class)
public abstract class FragmentsModule_ContributesSubscriptionSummaryFragmentInjector {
    private FragmentsModule_ContributesSubscriptionSummaryFragmentInjector() {
    }

    @Binds
    @ClassKey(FragmentSubscriptionSummary.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSubscriptionSummarySubcomponent.Factory builder);

    /**
     * Bindings marked IFragmentScope are shared only within one subcomponent instance, and each
     * injection of a summary fragment creates a new subcomponent, so each fragment gets its own.
     */
    @IFragmentScope
    @dagger.Subcomponent
    public interface FragmentSubscriptionSummarySubcomponent extends AndroidInjector<FragmentSubscriptionSummary> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentSubscriptionSummary> {
        }
    }
}
