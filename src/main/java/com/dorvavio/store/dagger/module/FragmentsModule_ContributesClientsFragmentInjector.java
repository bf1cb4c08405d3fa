/*
 * Enables dagger.android injection of ClientsFragment by registering its subcomponent factory in
 * the injector map under ClientsFragment's class, so the dispatching injector finds it by the
 * fragment's runtime class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.ui.clients.ClientsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesClientsFragmentInjector.ClientsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesClientsFragmentInjector {

	private FragmentsModule_ContributesClientsFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(ClientsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClientsFragmentSubcomponent.Factory impl);

	/**
	 * Bindings scoped IFragmentScope are created at most once per subcomponent, that is, once per
	 * injected fragment.
	 */
	@IFragmentScope
	@Subcomponent
	public interface ClientsFragmentSubcomponent extends AndroidInjector<ClientsFragment> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<ClientsFragment> {}
	}
}
