/*
 * Wires ActivityVariantOptions into dagger.android injection. A subcomponent factory creates an
 * injector per activity instance, and that factory is added to the class-keyed injector-factory
 * map under ActivityVariantOptions. This lets the activity be matched to its injector by its
 * runtime class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityVariantOptions;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =  ActivitiesModule_ContributesVariantOptionsActivityInjector.ActivityVariantOptionsSubcomponent.class)
public abstract class ActivitiesModule_ContributesVariantOptionsActivityInjector {

	private ActivitiesModule_ContributesVariantOptionsActivityInjector() {
	}

	@Subcomponent
	public interface ActivityVariantOptionsSubcomponent extends AndroidInjector<ActivityVariantOptions> {

		/**
		 * The Subcomponent.Factory takes the activity instance and returns the subcomponent that
		 * will inject it.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ActivityVariantOptions> {
		}
	}

	/**
	 * Two modules using this same ClassKey in one component would clash as duplicate map keys.
	 */
	@Binds
	@IntoMap
	@ClassKey(ActivityVariantOptions.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityVariantOptionsSubcomponent.Factory factory);
}
