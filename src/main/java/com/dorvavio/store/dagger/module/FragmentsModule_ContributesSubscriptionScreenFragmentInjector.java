/*
 * Registers how FragmentSubscriptionScreen gets its dependencies: the subcomponent factory is
 * bound into Dagger's map of Android injector factories under the fragment's class, and the
 * injector holding that map uses it to build a subcomponent and inject the fragment.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentSubscriptionScreen;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSubscriptionScreenFragmentInjector.FragmentSubscriptionScreenSubcomponent.class)
public abstract class FragmentsModule_ContributesSubscriptionScreenFragmentInjector {
    private FragmentsModule_ContributesSubscriptionScreenFragmentInjector() {
    }

    /**
     * Without this map entry, no factory exists for the fragment's class and injecting it fails.
     */
    @Binds
    @ClassKey(FragmentSubscriptionScreen.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSubscriptionScreenSubcomponent.Factory builder);

    @IFragmentScope
    @dagger.Subcomponent
    public interface FragmentSubscriptionScreenSubcomponent extends AndroidInjector<FragmentSubscriptionScreen> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentSubscriptionScreen> {
        }
    }
}
