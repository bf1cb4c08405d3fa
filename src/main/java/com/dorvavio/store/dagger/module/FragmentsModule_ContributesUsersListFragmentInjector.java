/*
 * Makes FragmentUsersList injectable: its class keys an entry in the injector-factory map, and the
 * entry's factory builds a subcomponent, scoped per fragment, that performs the injection.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentUsersList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it as a child of whichever component installs this
 * module, giving it that component's bindings.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesUsersListFragmentInjector.FragmentUsersListSubcomponent.class)
public abstract class FragmentsModule_ContributesUsersListFragmentInjector {
    private FragmentsModule_ContributesUsersListFragmentInjector() {
    }

    @Binds
    @ClassKey(FragmentUsersList.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentUsersListSubcomponent.Factory builder);

    @IFragmentScope
    @dagger.Subcomponent
    public interface FragmentUsersListSubcomponent extends AndroidInjector<FragmentUsersList> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FragmentUsersList> {
        }
    }
}
