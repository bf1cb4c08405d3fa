/*
 * Connects FragmentItemDetailInfo to dagger-android injection: a subcomponent carries out the
 * injection, and its factory is bound into a map keyed by the fragment's class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentItemDetailInfo;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesItemDetailInfoFragmentInjector.FragmentItemDetailInfoSubcomponent.class)
public abstract class FragmentsModule_ContributesItemDetailInfoFragmentInjector {

	private FragmentsModule_ContributesItemDetailInfoFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentItemDetailInfo.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentItemDetailInfoSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentItemDetailInfoSubcomponent extends AndroidInjector<FragmentItemDetailInfo> {

		/**
		 * The factory receives the fragment instance itself and makes it available as a binding
		 * inside the subcomponent, so other scoped objects there can depend on it.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentItemDetailInfo> {}
	}
}
