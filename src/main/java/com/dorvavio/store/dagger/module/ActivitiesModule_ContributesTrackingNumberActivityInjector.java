/*
 * Registers member injection for ActivityTrackingNumber. A subcomponent's factory builds an
 * injector for one activity instance. That factory is then bound into a multibound map keyed by
 * the activity's class, so dagger.android can find it from the class of the activity being
 * injected.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.activity.ActivityTrackingNumber;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =  ActivitiesModule_ContributesTrackingNumberActivityInjector.ActivityTrackingNumberSubcomponent.class)
public abstract class ActivitiesModule_ContributesTrackingNumberActivityInjector {

	/**
	 * The private constructor blocks instances, since the module only carries abstract binding
	 * declarations.
	 */
	private ActivitiesModule_ContributesTrackingNumberActivityInjector() {
	}

	@Subcomponent
	public interface ActivityTrackingNumberSubcomponent extends AndroidInjector<ActivityTrackingNumber> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ActivityTrackingNumber> {
		}
	}

	/**
	 * A second ClassKey entry for the same activity class in this map makes Dagger reject the
	 * graph when it is built.
	 */
	@Binds
	@IntoMap
	@ClassKey(ActivityTrackingNumber.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityTrackingNumberSubcomponent.Factory factory);
}
