/*
 * Registers an injection subcomponent for FragmentItemNewEdit and exposes its factory through the
 * dagger-android map keyed by class, so the fragment can be injected at runtime.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentItemNewEdit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesItemNewEditFragmentInjector.FragmentItemNewEditSubcomponent.class)
public abstract class FragmentsModule_ContributesItemNewEditFragmentInjector {

	private FragmentsModule_ContributesItemNewEditFragmentInjector() {

	}

	/**
	 * Without this map entry, asking to inject FragmentItemNewEdit fails at runtime because no
	 * injector factory is registered for its class.
	 */
	@Binds
	@IntoMap
	@ClassKey(FragmentItemNewEdit.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentItemNewEditSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentItemNewEditSubcomponent extends AndroidInjector<FragmentItemNewEdit> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentItemNewEdit> {}
	}
}
