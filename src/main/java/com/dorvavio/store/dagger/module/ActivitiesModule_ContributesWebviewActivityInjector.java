/*
 * Hooks ActivityWebview into dagger.android. It declares a per-activity subcomponent and binds
 * that subcomponent's factory into the class-keyed injector-factory map. An ActivityWebview
 * instance can then be injected by looking up its class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityWebview;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =  ActivitiesModule_ContributesWebviewActivityInjector.ActivityWebviewSubcomponent.class)
public abstract class ActivitiesModule_ContributesWebviewActivityInjector {

	private ActivitiesModule_ContributesWebviewActivityInjector() {
	}

	/**
	 * Injection covers the members of ActivityWebview that this subcomponent's graph can satisfy.
	 */
	@Subcomponent
	public interface ActivityWebviewSubcomponent extends AndroidInjector<ActivityWebview> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ActivityWebview> {
		}
	}

	/**
	 * The wildcard value type lets factories for different activity classes share one map.
	 */
	@Binds
	@IntoMap
	@ClassKey(ActivityWebview.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityWebviewSubcomponent.Factory factory);
}
