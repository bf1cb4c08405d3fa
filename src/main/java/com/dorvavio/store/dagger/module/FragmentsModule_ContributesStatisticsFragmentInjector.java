/*
 * Registers a subcomponent that injects FragmentStatistics and binds its factory under that
 * fragment's class, which is how dagger-android finds an injector for it at runtime.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.fragment.FragmentStatistics;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesStatisticsFragmentInjector.FragmentStatisticsSubcomponent.class)
public abstract class FragmentsModule_ContributesStatisticsFragmentInjector {

	private FragmentsModule_ContributesStatisticsFragmentInjector() {

	}

	/**
	 * Keying the map by class is what lets the dispatching injector pick this factory from the
	 * fragment's runtime type alone.
	 */
	@Binds
	@IntoMap
	@ClassKey(FragmentStatistics.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentStatisticsSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentStatisticsSubcomponent extends AndroidInjector<FragmentStatistics> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentStatistics> {}
	}
}
