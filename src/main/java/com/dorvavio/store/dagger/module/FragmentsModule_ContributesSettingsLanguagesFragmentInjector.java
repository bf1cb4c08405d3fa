/*
 * Wires FragmentSettingsLanguages into dagger-android. The subcomponent declared here injects the
 * fragment, and its factory is bound into the injector map under FragmentSettingsLanguages.class.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.dagger.scope.FragmentScope;
import com.talvilin.fragments.FragmentSettingsLanguages;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent in the Module annotation makes it a child of whichever component
 * installs this module, so it can use that component's bindings.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesSettingsLanguagesFragmentInjector.FragmentSettingsLanguagesSubcomponent.class)
public abstract class FragmentsModule_ContributesSettingsLanguagesFragmentInjector {

	private FragmentsModule_ContributesSettingsLanguagesFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentSettingsLanguages.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSettingsLanguagesSubcomponent.Factory impl);

	@FragmentScope
	@Subcomponent
	public interface FragmentSettingsLanguagesSubcomponent extends AndroidInjector<FragmentSettingsLanguages> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentSettingsLanguages> {}
	}
}
