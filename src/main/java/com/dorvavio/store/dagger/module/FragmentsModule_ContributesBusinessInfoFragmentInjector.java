/*
 * Provides FragmentBusinessInfo's injector: the subcomponent factory is bound into the class-keyed
 * map, so injecting a FragmentBusinessInfo builds a subcomponent and fills its fields.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentBusinessInfo;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesBusinessInfoFragmentInjector.FragmentBusinessInfoSubcomponent.class)
public abstract class FragmentsModule_ContributesBusinessInfoFragmentInjector {

	private FragmentsModule_ContributesBusinessInfoFragmentInjector() {

	}

	/**
	 * Only the exact class FragmentBusinessInfo is keyed; this entry gives no injector for any
	 * other class.
	 */
	@Binds
	@IntoMap
	@ClassKey(FragmentBusinessInfo.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBusinessInfoSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentBusinessInfoSubcomponent extends AndroidInjector<FragmentBusinessInfo> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentBusinessInfo> {}
	}
}
