/*
 * Makes FragmentBusinessHours injectable through dagger.android by keying this module's
 * subcomponent factory on the fragment class in the injector map.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentBusinessHours;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesBusinessHoursFragmentInjector.FragmentBusinessHoursSubcomponent.class)
public abstract class FragmentsModule_ContributesBusinessHoursFragmentInjector {

	private FragmentsModule_ContributesBusinessHoursFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentBusinessHours.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBusinessHoursSubcomponent.Factory impl);

	/**
	 * IFragmentScope bindings live as long as one subcomponent, and a new one is created for every
	 * injected FragmentBusinessHours instance.
	 */
	@IFragmentScope
	@Subcomponent
	public interface FragmentBusinessHoursSubcomponent extends AndroidInjector<FragmentBusinessHours> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentBusinessHours> {}
	}
}
