/*
 * Lets Dagger inject FragmentAddressSearch through dagger.android. Its subcomponent factory goes
 * into the class-keyed map of injector factories, so each inject call for such a fragment gets a
 * new IFragmentScope injector.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentAddressSearch;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFragmentAddressSearchInjector.FragmentAddressSearchSubcomponent.class)
public abstract class FragmentsModule_ContributesFragmentAddressSearchInjector {

	private FragmentsModule_ContributesFragmentAddressSearchInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentAddressSearch.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentAddressSearchSubcomponent.Factory impl);

	/**
	 * Scoped bindings are kept once per subcomponent instance, that is, once per injected
	 * fragment.
	 */
	@IFragmentScope
	@Subcomponent
	public interface FragmentAddressSearchSubcomponent extends AndroidInjector<FragmentAddressSearch> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentAddressSearch> {}
	}
}
