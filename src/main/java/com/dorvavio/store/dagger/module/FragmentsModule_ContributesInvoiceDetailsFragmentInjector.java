/*
 * Supplies the subcomponent and the factory binding, keyed by class, that dagger-android uses to
 * inject FragmentInvoiceDetails when that fragment requests injection.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.fragment.FragmentInvoiceDetails;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesInvoiceDetailsFragmentInjector.FragmentInvoiceDetailsSubcomponent.class)
public abstract class FragmentsModule_ContributesInvoiceDetailsFragmentInjector {

	/**
	 * The module holds only abstract bindings, so Dagger never needs an instance of it, and the
	 * private constructor keeps other code from making one.
	 */
	private FragmentsModule_ContributesInvoiceDetailsFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentInvoiceDetails.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentInvoiceDetailsSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentInvoiceDetailsSubcomponent extends AndroidInjector<FragmentInvoiceDetails> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentInvoiceDetails> {}
	}
}
