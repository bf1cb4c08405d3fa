/*
 * Lets Dagger inject FragmentDocuments: the module declares the subcomponent below, and its
 * factory is bound into the map of injector factories keyed by class.
 * AndroidSupportInjection.inject, called in FragmentDocuments.onAttach, looks up this key.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.fragment.FragmentDocuments;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesDocumentsFragmentInjector.FragmentDocumentsSubcomponent.class)
public abstract class FragmentsModule_ContributesDocumentsFragmentInjector {

	private FragmentsModule_ContributesDocumentsFragmentInjector() {

	}

	/**
	 * A second binding under the same class key would make Dagger reject the map as a duplicate.
	 */
	@Binds
	@IntoMap
	@ClassKey(FragmentDocuments.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentDocumentsSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentDocumentsSubcomponent extends AndroidInjector<FragmentDocuments> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentDocuments> {}
	}
}
