/*
 * Makes FragmentInventoryReports injectable through dagger.android. The class key ties the
 * fragment to the factory of its own subcomponent, which the parent component can reach because
 * the module lists it.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.fragment.FragmentInventoryReports;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesInventoryReportsFragmentInjector.FragmentInventoryReportsSubcomponent.class)
public abstract class FragmentsModule_ContributesInventoryReportsFragmentInjector {

	private FragmentsModule_ContributesInventoryReportsFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentInventoryReports.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentInventoryReportsSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentInventoryReportsSubcomponent extends AndroidInjector<FragmentInventoryReports> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentInventoryReports> {}
	}
}
