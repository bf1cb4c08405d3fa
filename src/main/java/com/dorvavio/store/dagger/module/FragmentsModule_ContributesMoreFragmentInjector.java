/*
 * Sets up dagger-android injection for FragmentMore by declaring a subcomponent and binding its
 * factory under FragmentMore.class in the injector map.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentMore;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesMoreFragmentInjector.FragmentMoreSubcomponent.class)
public abstract class FragmentsModule_ContributesMoreFragmentInjector {

	private FragmentsModule_ContributesMoreFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentMore.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentMoreSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentMoreSubcomponent extends AndroidInjector<FragmentMore> {

		/**
		 * This Factory is declared public, which lets code outside the package name it; the map
		 * binding above works with either visibility.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentMore> {}
	}
}
