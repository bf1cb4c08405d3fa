/*
 * Makes FragmentSendDocument injectable through dagger.android by binding its subcomponent's
 * factory into the class-keyed injector map.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentSendDocument;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFragmentSendDocumentInjector.FragmentSendDocumentSubcomponent.class)
public abstract class FragmentsModule_ContributesFragmentSendDocumentInjector {

	/**
	 * Private, as the module has only abstract bindings and is never instantiated.
	 */
	private FragmentsModule_ContributesFragmentSendDocumentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentSendDocument.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSendDocumentSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentSendDocumentSubcomponent extends AndroidInjector<FragmentSendDocument> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentSendDocument> {}
	}
}
