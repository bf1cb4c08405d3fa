/*
 * Provides the subcomponent used to inject FragmentItems and binds its factory into the
 * dagger-android map keyed by the fragment class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentItems;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesItemsFragmentInjector.FragmentItemsSubcomponent.class)
public abstract class FragmentsModule_ContributesItemsFragmentInjector {

	/**
	 * Dagger only reads this module's annotations, so the private constructor keeps the module
	 * from being instantiated.
	 */
	private FragmentsModule_ContributesItemsFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentItems.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentItemsSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentItemsSubcomponent extends AndroidInjector<FragmentItems> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentItems> {}
	}
}
