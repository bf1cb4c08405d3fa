/*
 * Registers a Dagger subcomponent that injects FragmentInvoiceDetailPreview, and puts that
 * subcomponent's factory into the dagger-android map keyed by class, where the dispatching
 * injector looks it up when the fragment asks to be injected.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.fragment.FragmentInvoiceDetailPreview;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesInvoiceDetailPreviewFragmentInjector.FragmentInvoiceDetailPreviewSubcomponent.class)
public abstract class FragmentsModule_ContributesInvoiceDetailPreviewFragmentInjector {

	private FragmentsModule_ContributesInvoiceDetailPreviewFragmentInjector() {

	}

	/**
	 * The lookup uses the fragment's exact runtime class, so a subclass of
	 * FragmentInvoiceDetailPreview finds no factory through this entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(FragmentInvoiceDetailPreview.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentInvoiceDetailPreviewSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentInvoiceDetailPreviewSubcomponent extends AndroidInjector<FragmentInvoiceDetailPreview> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentInvoiceDetailPreview> {}
	}
}
