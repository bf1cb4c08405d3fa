/*
 * Enables injection for ActivityStatementPreview. It declares a child subcomponent and binds its
 * factory into the activity injector map keyed by ActivityStatementPreview.class, so that an
 * injection request for that class finds the right factory.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityStatementPreview;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesStatementPreviewActivityInjector.ActivityStatementPreviewSubcomponent.class)
public abstract class ActivitiesModule_ContributesStatementPreviewActivityInjector {

    private ActivitiesModule_ContributesStatementPreviewActivityInjector() {}

    /**
     * The key is ActivityStatementPreview.class and not the statement screen's class, so the two
     * activities get separate, independent subcomponents.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityStatementPreview.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityStatementPreviewSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityStatementPreviewSubcomponent extends AndroidInjector<ActivityStatementPreview>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityStatementPreview>{}
    }
}
