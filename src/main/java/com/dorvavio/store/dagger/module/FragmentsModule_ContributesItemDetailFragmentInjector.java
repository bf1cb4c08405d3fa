/*
 * Gives FragmentItemDetail its own injection subcomponent and registers that subcomponent's
 * factory under the fragment's class, so the dagger-android injector can create it on demand.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentItemDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesItemDetailFragmentInjector.FragmentItemDetailSubcomponent.class)
public abstract class FragmentsModule_ContributesItemDetailFragmentInjector {

	private FragmentsModule_ContributesItemDetailFragmentInjector() {

	}

	/**
	 * A Binds method has no body; Dagger stores the factory passed in as the value kept under
	 * FragmentItemDetail.class.
	 */
	@Binds
	@IntoMap
	@ClassKey(FragmentItemDetail.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentItemDetailSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentItemDetailSubcomponent extends AndroidInjector<FragmentItemDetail> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentItemDetail> {}
	}
}
