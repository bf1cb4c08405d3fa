/*
 * Registers FragmentDocumentSettings with dagger.android: the subcomponent factory is bound into
 * the class-keyed injector map, and each injection builds a new IFragmentScope subcomponent for
 * the given fragment.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.fragment.FragmentDocumentSettings;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesDocumentSettingsFragmentInjector.FragmentDocumentSettingsSubcomponent.class)
public abstract class FragmentsModule_ContributesDocumentSettingsFragmentInjector {

	/**
	 * No instances are made; the module only declares the binding and the nested subcomponent.
	 */
	private FragmentsModule_ContributesDocumentSettingsFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentDocumentSettings.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentDocumentSettingsSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentDocumentSettingsSubcomponent extends AndroidInjector<FragmentDocumentSettings> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentDocumentSettings> {}
	}
}
