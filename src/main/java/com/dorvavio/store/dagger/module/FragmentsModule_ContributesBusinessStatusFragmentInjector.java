/*
 * Connects FragmentBusinessStatus to dagger.android injection, binding the subcomponent factory
 * into the map under the fragment's class so the dispatching injector can find it.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentBusinessStatus;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesBusinessStatusFragmentInjector.FragmentBusinessStatusSubcomponent.class)
public abstract class FragmentsModule_ContributesBusinessStatusFragmentInjector {

	private FragmentsModule_ContributesBusinessStatusFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentBusinessStatus.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBusinessStatusSubcomponent.Factory impl);

	/**
	 * Each injected fragment gets its own subcomponent, so objects scoped IFragmentScope are not
	 * shared between two such fragments.
	 */
	@IFragmentScope
	@Subcomponent
	public interface FragmentBusinessStatusSubcomponent extends AndroidInjector<FragmentBusinessStatus> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentBusinessStatus> {}
	}
}
