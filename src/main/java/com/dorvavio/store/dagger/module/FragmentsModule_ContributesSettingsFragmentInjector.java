/*
 * Declares the subcomponent that performs injection for FragmentSettings and registers its
 * factory, keyed by class, so the dagger-android injector can find it.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.dagger.scope.FragmentScope;
import com.talvilin.fragments.FragmentSettings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSettingsFragmentInjector.FragmentSettingsSubcomponent.class)
public abstract class FragmentsModule_ContributesSettingsFragmentInjector {

	private FragmentsModule_ContributesSettingsFragmentInjector() {

	}

	/**
	 * The declared return type is AndroidInjector.Factory<?>, which lets factories for different
	 * fragment types share one map keyed by Class.
	 */
	@Binds
	@IntoMap
	@ClassKey(FragmentSettings.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSettingsSubcomponent.Factory impl);

	@FragmentScope
	@Subcomponent
	public interface FragmentSettingsSubcomponent extends AndroidInjector<FragmentSettings> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentSettings> {}
	}
}
