/*
 * Lets Dagger inject FragmentInvoiceDetailSummary through dagger-android. It pairs a subcomponent
 * for that fragment with a map entry that hands the subcomponent's factory to the lookup keyed by
 * class.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.fragment.FragmentInvoiceDetailSummary;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesInvoiceDetailSummaryFragmentInjector.FragmentInvoiceDetailSummarySubcomponent.class)
public abstract class FragmentsModule_ContributesInvoiceDetailSummaryFragmentInjector {

	private FragmentsModule_ContributesInvoiceDetailSummaryFragmentInjector() {

	}

	/**
	 * A second ClassKey entry for FragmentInvoiceDetailSummary in the same component would be a
	 * duplicate map key, which Dagger rejects at build time.
	 */
	@Binds
	@IntoMap
	@ClassKey(FragmentInvoiceDetailSummary.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentInvoiceDetailSummarySubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentInvoiceDetailSummarySubcomponent extends AndroidInjector<FragmentInvoiceDetailSummary> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentInvoiceDetailSummary> {}
	}
}
