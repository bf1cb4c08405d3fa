/*
 * Makes FragmentSetupGuide injectable through dagger.android. The fragment class is the key under
 * which the factory of its IFragmentScope subcomponent is found.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentSetupGuide;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFragmentSetupGuideInjector.FragmentSetupGuideSubcomponent.class)
public abstract class FragmentsModule_ContributesFragmentSetupGuideInjector {

	private FragmentsModule_ContributesFragmentSetupGuideInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentSetupGuide.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSetupGuideSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentSetupGuideSubcomponent extends AndroidInjector<FragmentSetupGuide> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentSetupGuide> {}
	}
}
