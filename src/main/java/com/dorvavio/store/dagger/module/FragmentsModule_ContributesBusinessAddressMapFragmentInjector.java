/*
 * Registers FragmentBusinessAddressMap for dagger.android: the subcomponent factory is bound into
 * the class-keyed injector map, and each injection builds a fresh IFragmentScope subcomponent for
 * that fragment.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentBusinessAddressMap;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesBusinessAddressMapFragmentInjector.FragmentBusinessAddressMapSubcomponent.class)
public abstract class FragmentsModule_ContributesBusinessAddressMapFragmentInjector {

	/**
	 * Never instantiated; the module consists only of an abstract binding and the nested
	 * subcomponent.
	 */
	private FragmentsModule_ContributesBusinessAddressMapFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentBusinessAddressMap.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBusinessAddressMapSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentBusinessAddressMapSubcomponent extends AndroidInjector<FragmentBusinessAddressMap> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentBusinessAddressMap> {}
	}
}
