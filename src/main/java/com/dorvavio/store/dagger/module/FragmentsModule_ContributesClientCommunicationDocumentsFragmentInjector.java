/*
 * Supplies the injector for FragmentClientCommunicationDocuments: its subcomponent factory goes
 * into the class-keyed injector map, and each injection creates a subcomponent for that one
 * instance and fills its fields.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.fragment.FragmentClientCommunicationDocuments;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesClientCommunicationDocumentsFragmentInjector.FragmentClientCommunicationDocumentsSubcomponent.class)
public abstract class FragmentsModule_ContributesClientCommunicationDocumentsFragmentInjector {

	private FragmentsModule_ContributesClientCommunicationDocumentsFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentClientCommunicationDocuments.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentClientCommunicationDocumentsSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentClientCommunicationDocumentsSubcomponent extends AndroidInjector<FragmentClientCommunicationDocuments> {

		/**
		 * The factory's create receives the fragment, which makes it available to bindings inside
		 * the subcomponent.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentClientCommunicationDocuments> {}
	}
}
