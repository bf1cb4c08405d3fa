/*
 * Wires member injection for FragmentInvoiceDetailQuoteRequest. The module declares the
 * subcomponent and binds its factory into a map keyed by class. The dagger-android injector then
 * uses that factory to build one subcomponent for each fragment instance it injects.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.fragment.FragmentInvoiceDetailQuoteRequest;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesInvoiceDetailQuoteRequestFragmentInjector.FragmentInvoiceDetailQuoteRequestSubcomponent.class)
public abstract class FragmentsModule_ContributesInvoiceDetailQuoteRequestFragmentInjector {

	private FragmentsModule_ContributesInvoiceDetailQuoteRequestFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentInvoiceDetailQuoteRequest.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentInvoiceDetailQuoteRequestSubcomponent.Factory impl);

	/**
	 * Each injection builds a fresh subcomponent, so anything bound in IFragmentScope is created
	 * once for each fragment instance and is not shared between them.
	 */
	@IFragmentScope
	@Subcomponent
	public interface FragmentInvoiceDetailQuoteRequestSubcomponent extends AndroidInjector<FragmentInvoiceDetailQuoteRequest> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentInvoiceDetailQuoteRequest> {}
	}
}
