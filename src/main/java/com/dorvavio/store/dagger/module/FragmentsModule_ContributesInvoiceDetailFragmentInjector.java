/*
 * Makes FragmentInvoiceDetail injectable through dagger.android by keying its subcomponent's
 * factory on the fragment class. FragmentDocuments opens this screen through
 * FragmentInvoiceDetail.startActivity when an order is tapped.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.fragment.FragmentInvoiceDetail;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesInvoiceDetailFragmentInjector.FragmentInvoiceDetailSubcomponent.class)
public abstract class FragmentsModule_ContributesInvoiceDetailFragmentInjector {

	private FragmentsModule_ContributesInvoiceDetailFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentInvoiceDetail.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentInvoiceDetailSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentInvoiceDetailSubcomponent extends AndroidInjector<FragmentInvoiceDetail> {

		/**
		 * Dagger implements this factory; its create method takes the fragment and returns the
		 * subcomponent.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentInvoiceDetail> {}
	}
}
