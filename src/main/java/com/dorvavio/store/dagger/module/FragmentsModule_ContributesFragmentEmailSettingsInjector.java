/*
 * Adds FragmentEmailSettings to dagger.android injection. The binding below files the factory of
 * the fragment's own subcomponent under the fragment's class, which is where an inject call for it
 * looks.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentEmailSettings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the component that installs this module, so it
 * can use that component's bindings.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesFragmentEmailSettingsInjector.FragmentEmailSettingsSubcomponent.class)
public abstract class FragmentsModule_ContributesFragmentEmailSettingsInjector {

	private FragmentsModule_ContributesFragmentEmailSettingsInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentEmailSettings.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentEmailSettingsSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentEmailSettingsSubcomponent extends AndroidInjector<FragmentEmailSettings> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentEmailSettings> {}
	}
}
