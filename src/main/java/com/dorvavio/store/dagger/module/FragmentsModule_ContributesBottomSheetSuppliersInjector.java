/*
 * Lets dagger.android inject CBottomSheetSuppliers: the binding files this module's subcomponent
 * factory in the injector map under that exact class, and each injection creates a subcomponent
 * that fills the sheet's fields.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.ui.bottomsheet.CBottomSheetSuppliers;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesBottomSheetSuppliersInjector.CBottomSheetSuppliersSubcomponent.class)
public abstract class FragmentsModule_ContributesBottomSheetSuppliersInjector {

	private FragmentsModule_ContributesBottomSheetSuppliersInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(CBottomSheetSuppliers.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CBottomSheetSuppliersSubcomponent.Factory impl);

	/**
	 * Objects scoped IFragmentScope are shared only within one such subcomponent, meaning one
	 * injected sheet.
	 */
	@IFragmentScope
	@Subcomponent
	public interface CBottomSheetSuppliersSubcomponent extends AndroidInjector<CBottomSheetSuppliers> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<CBottomSheetSuppliers> {}
	}
}
