/*
 * Registers an injection subcomponent for CDialogFragmentRating and binds its factory into the
 * dagger-android map keyed by class. Unlike the modules that use IFragmentScope, this one scopes
 * the subcomponent with FragmentScope.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.dagger.scope.FragmentScope;
import com.talvilin.dialog.CDialogFragmentRating;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesRatingDialogFragmentInjector.CDialogFragmentRatingSubcomponent.class)
public abstract class FragmentsModule_ContributesRatingDialogFragmentInjector {

	private FragmentsModule_ContributesRatingDialogFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(CDialogFragmentRating.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CDialogFragmentRatingSubcomponent.Factory impl);

	/**
	 * Bindings meant to live once for each injected dialog must carry this same FragmentScope
	 * annotation; IFragmentScope bindings do not belong to this subcomponent.
	 */
	@FragmentScope
	@Subcomponent
	public interface CDialogFragmentRatingSubcomponent extends AndroidInjector<CDialogFragmentRating> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<CDialogFragmentRating> {}
	}
}
