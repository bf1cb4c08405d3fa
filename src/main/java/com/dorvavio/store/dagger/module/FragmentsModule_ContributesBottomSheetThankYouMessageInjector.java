/*
 * Hooks CBottomSheetSendThankYouMessage into dagger.android injection by placing its subcomponent
 * factory in the injector map, keyed by the sheet's class; the subcomponent then injects the
 * instance handed to its create.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.ui.bottomsheet.CBottomSheetSendThankYouMessage;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesBottomSheetThankYouMessageInjector.CBottomSheetSendThankYouMessageSubcomponent.class)
public abstract class FragmentsModule_ContributesBottomSheetThankYouMessageInjector {

	private FragmentsModule_ContributesBottomSheetThankYouMessageInjector() {

	}

	/**
	 * The key is matched against the exact runtime class, so a subclass of this sheet finds no
	 * injector through it.
	 */
	@Binds
	@IntoMap
	@ClassKey(CBottomSheetSendThankYouMessage.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CBottomSheetSendThankYouMessageSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface CBottomSheetSendThankYouMessageSubcomponent extends AndroidInjector<CBottomSheetSendThankYouMessage> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<CBottomSheetSendThankYouMessage> {}
	}
}
