/*
 * Gives FragmentBusinessHoursEdit an injector: the @Binds method adds the subcomponent factory to
 * the map that dagger.android searches by class, and the subcomponent injects the fragment passed
 * to create.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentBusinessHoursEdit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesBusinessHoursEditFragmentInjector.FragmentBusinessHoursEditSubcomponent.class)
public abstract class FragmentsModule_ContributesBusinessHoursEditFragmentInjector {

	private FragmentsModule_ContributesBusinessHoursEditFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentBusinessHoursEdit.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBusinessHoursEditSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentBusinessHoursEditSubcomponent extends AndroidInjector<FragmentBusinessHoursEdit> {

		/**
		 * The factory's create takes the fragment instance, which then becomes available to
		 * bindings inside the subcomponent.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentBusinessHoursEdit> {}
	}
}
