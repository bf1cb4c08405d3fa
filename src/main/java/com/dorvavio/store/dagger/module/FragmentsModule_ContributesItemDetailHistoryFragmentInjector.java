/*
 * Declares the subcomponent that injects FragmentItemDetailHistory. It binds that subcomponent's
 * factory into the dagger-android map keyed by class, which the framework injector reads whenever
 * this fragment is injected.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentItemDetailHistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesItemDetailHistoryFragmentInjector.FragmentItemDetailHistorySubcomponent.class)
public abstract class FragmentsModule_ContributesItemDetailHistoryFragmentInjector {

	private FragmentsModule_ContributesItemDetailHistoryFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentItemDetailHistory.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentItemDetailHistorySubcomponent.Factory impl);

	/**
	 * Because of the IFragmentScope annotation, objects with that scope live exactly as long as
	 * this subcomponent, which is created anew for each FragmentItemDetailHistory instance.
	 */
	@IFragmentScope
	@Subcomponent
	public interface FragmentItemDetailHistorySubcomponent extends AndroidInjector<FragmentItemDetailHistory> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentItemDetailHistory> {}
	}
}
