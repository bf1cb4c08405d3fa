/*
 * Makes FragmentSecurityOptions injectable through dagger-android by declaring its subcomponent
 * and binding that subcomponent's factory into the injector map under the fragment's class.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.dagger.scope.FragmentScope;
import com.talvilin.fragments.FragmentSecurityOptions;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSecurityOptionsFragmentInjector.FragmentSecurityOptionsSubcomponent.class)
public abstract class FragmentsModule_ContributesSecurityOptionsFragmentInjector {

	private FragmentsModule_ContributesSecurityOptionsFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentSecurityOptions.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSecurityOptionsSubcomponent.Factory impl);

	/**
	 * The subcomponent is scoped with FragmentScope, so any dependency marked FragmentScope is
	 * built once for each FragmentSecurityOptions instance and reused within that one injection
	 * graph.
	 */
	@FragmentScope
	@Subcomponent
	public interface FragmentSecurityOptionsSubcomponent extends AndroidInjector<FragmentSecurityOptions> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentSecurityOptions> {}
	}
}
