/*
 * Sets up injection for the VatRates activity. The module declares its subcomponent, and binds the
 * subcomponent factory into the dagger.android factory map with VatRates.class as the key.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.settings.VatRates;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =  ActivitiesModule_ContributesVatRatesActivityInjector.VatRatesSubcomponent.class)
public abstract class ActivitiesModule_ContributesVatRatesActivityInjector {

	private ActivitiesModule_ContributesVatRatesActivityInjector() {
	}

	@Subcomponent
	public interface VatRatesSubcomponent extends AndroidInjector<VatRates> {

		/**
		 * Creating the subcomponent requires the activity instance, which the factory's create
		 * method receives.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<VatRates> {
		}
	}

	@Binds
	@IntoMap
	@ClassKey(VatRates.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VatRatesSubcomponent.Factory factory);
}
