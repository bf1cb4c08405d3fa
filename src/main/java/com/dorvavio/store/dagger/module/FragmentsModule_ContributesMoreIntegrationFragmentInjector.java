/*
 * Makes FragmentMoreIntegration injectable through dagger.android. The module lists the
 * subcomponent so that the component installing it can create it, and the binding below exposes
 * that subcomponent's factory in the class-keyed injector map.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentMoreIntegration;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesMoreIntegrationFragmentInjector.FragmentMoreIntegrationSubcomponent.class)
public abstract class FragmentsModule_ContributesMoreIntegrationFragmentInjector {

	private FragmentsModule_ContributesMoreIntegrationFragmentInjector() {

	}

	/**
	 * The map key is FragmentMoreIntegration. Only injection requests from FragmentMoreIntegration
	 * instances reach the subcomponent below.
	 */
	@Binds
	@IntoMap
	@ClassKey(FragmentMoreIntegration.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentMoreIntegrationSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentMoreIntegrationSubcomponent extends AndroidInjector<FragmentMoreIntegration> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentMoreIntegration> {}
	}
}
