/*
 * Maps TagManagementFragment to the factory of its own fragment-scoped subcomponent inside
 * Dagger's multibound injector map; injecting the fragment creates that subcomponent and fills the
 * fragment's injected members.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.ui.tagManagement.TagManagementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesTagManagementFragmentInjector.TagManagementFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesTagManagementFragmentInjector {
    private FragmentsModule_ContributesTagManagementFragmentInjector() {
    }

    @Binds
    @ClassKey(TagManagementFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TagManagementFragmentSubcomponent.Factory builder);

    @IFragmentScope
    @dagger.Subcomponent
    public interface TagManagementFragmentSubcomponent extends AndroidInjector<TagManagementFragment> {
        /**
         * The factory takes the fragment instance itself as input, so that instance is available
         * as a binding within this subcomponent.
         */
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TagManagementFragment> {
        }
    }
}
