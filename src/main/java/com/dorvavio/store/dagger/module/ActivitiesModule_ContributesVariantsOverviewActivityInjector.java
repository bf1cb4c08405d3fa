/*
 * Lets ActivityVariantsOverview receive injection through dagger.android. The module lists its
 * subcomponent so the parent component can create it. It also places the subcomponent's factory in
 * the class-keyed map of injector factories, under ActivityVariantsOverview.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.activity.ActivityVariantsOverview;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =  ActivitiesModule_ContributesVariantsOverviewActivityInjector.ActivityVariantsOverviewSubcomponent.class)
public abstract class ActivitiesModule_ContributesVariantsOverviewActivityInjector {

	/**
	 * A private constructor, because nothing ever needs an instance of this abstract module.
	 */
	private ActivitiesModule_ContributesVariantsOverviewActivityInjector() {
	}

	@Subcomponent
	public interface ActivityVariantsOverviewSubcomponent extends AndroidInjector<ActivityVariantsOverview> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ActivityVariantsOverview> {
		}
	}

	/**
	 * The key is the exact activity class, so a subclass of ActivityVariantsOverview is not
	 * matched by this entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(ActivityVariantsOverview.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityVariantsOverviewSubcomponent.Factory factory);
}
