/*
 * Lets Splash be injected. A subcomponent annotated with ActivityScope is declared for it, and its
 * factory is bound into the activity injector map under Splash.class.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.activity.Splash;
import com.dorvavio.store.dagger.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesSplashActivityInjector.SplashSubcomponent.class)
public abstract class ActivitiesModule_ContributesSplashActivityInjector {

    private ActivitiesModule_ContributesSplashActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(Splash.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final SplashSubcomponent.Factory factory);

    /**
     * Objects bound with ActivityScope live once per subcomponent instance, which means once per
     * created Splash injector rather than once per application.
     */
    @ActivityScope
    @Subcomponent
    public interface SplashSubcomponent extends AndroidInjector<Splash>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Splash>{}
    }
}
