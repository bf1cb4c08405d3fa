/*
 * Declares the subcomponent that injects CDialogPaypalEmail and registers its factory, keyed by
 * that dialog's class, in the dagger-android injector map used when the dialog requests injection.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.dialog.CDialogPaypalEmail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPaypalEmailDialogInjector.CDialogPaypalEmailSubcomponent.class)
public abstract class FragmentsModule_ContributesPaypalEmailDialogInjector {

	private FragmentsModule_ContributesPaypalEmailDialogInjector() {

	}

	/**
	 * The key is CDialogPaypalEmail.class exactly, so only that class, not a subclass, resolves to
	 * this factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(CDialogPaypalEmail.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CDialogPaypalEmailSubcomponent.Factory impl);

	@IFragmentScope
	@Subcomponent
	public interface CDialogPaypalEmailSubcomponent extends AndroidInjector<CDialogPaypalEmail> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<CDialogPaypalEmail> {}
	}
}
