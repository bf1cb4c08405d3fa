/*
 * Supplies the injection subcomponent for FragmentSettingsPaymentReminders and binds its factory
 * into the dagger-android map keyed by class. The framework injector reads that map to build a
 * subcomponent for each fragment instance it injects.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.fragment.FragmentSettingsPaymentReminders;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSettingsPaymentRemindersFragmentInjector.FragmentSettingsPaymentRemindersSubcomponent.class)
public abstract class FragmentsModule_ContributesSettingsPaymentRemindersFragmentInjector {

	private FragmentsModule_ContributesSettingsPaymentRemindersFragmentInjector() {

	}

	@Binds
	@IntoMap
	@ClassKey(FragmentSettingsPaymentReminders.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentSettingsPaymentRemindersSubcomponent.Factory impl);

	/**
	 * IFragmentScope ties scoped bindings to this subcomponent, so each
	 * FragmentSettingsPaymentReminders instance gets its own copies rather than sharing them with
	 * other fragments.
	 */
	@IFragmentScope
	@Subcomponent
	public interface FragmentSettingsPaymentRemindersSubcomponent extends AndroidInjector<FragmentSettingsPaymentReminders> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FragmentSettingsPaymentReminders> {}
	}
}
