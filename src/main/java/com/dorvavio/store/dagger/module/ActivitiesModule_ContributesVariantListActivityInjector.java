/*
 * Makes ActivityVariantList injectable through dagger.android. The module declares a subcomponent
 * whose factory creates an injector for a given activity instance. It then binds that factory
 * under the activity's class in the multibound injector-factory map.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityVariantList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =  ActivitiesModule_ContributesVariantListActivityInjector.ActivityVariantListSubcomponent.class)
public abstract class ActivitiesModule_ContributesVariantListActivityInjector {

	private ActivitiesModule_ContributesVariantListActivityInjector() {
	}

	/**
	 * The AndroidInjector interface provides inject(ActivityVariantList), which fills that
	 * activity's injected members.
	 */
	@Subcomponent
	public interface ActivityVariantListSubcomponent extends AndroidInjector<ActivityVariantList> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ActivityVariantList> {
		}
	}

	@Binds
	@IntoMap
	@ClassKey(ActivityVariantList.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityVariantListSubcomponent.Factory factory);
}
