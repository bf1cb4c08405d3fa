/*
 * Makes FragmentInvoiceDetailHistory injectable through dagger.android. The fragment's class is
 * the map key, and the value that an inject call uses is the factory of the IFragmentScope
 * subcomponent below.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.fragment.FragmentInvoiceDetailHistory;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesInvoiceDetailHistoryFragmentInjector.FragmentInvoiceDetailHistorySubcomponent.class)
public abstract class FragmentsModule_ContributesInvoiceDetailHistoryFragmentInjector {

	private FragmentsModule_ContributesInvoiceDetailHistoryFragmentInjector() {

	}

	/**
	 * The wildcard return type lets factories for different fragment types share one map value
	 * type.
	 */
	@Binds
	@IntoMap
	@ClassKey(FragmentInvoiceDetailHistory.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentInvoiceDetailHistorySubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface FragmentInvoiceDetailHistorySubcomponent extends AndroidInjector<FragmentInvoiceDetailHistory> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<FragmentInvoiceDetailHistory> {}
	}
}
