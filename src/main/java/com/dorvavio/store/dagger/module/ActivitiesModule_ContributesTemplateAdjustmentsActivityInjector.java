/*
 * Makes CActivityTemplateAdjustments injectable. The nested subcomponent becomes a child of the
 * including component, and its factory is bound into the activity injector map under
 * CActivityTemplateAdjustments.class, so that injecting that activity builds its subcomponent.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.CActivityTemplateAdjustments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesTemplateAdjustmentsActivityInjector.CActivityTemplateAdjustmentsSubcomponent.class)
public abstract class ActivitiesModule_ContributesTemplateAdjustmentsActivityInjector {

    private ActivitiesModule_ContributesTemplateAdjustmentsActivityInjector() {}

    /**
     * The return type is a wildcard factory so this entry fits the same map value type as the
     * other activities' factories. Only the class key tells the entries apart.
     */
    @Binds
    @IntoMap
    @ClassKey(CActivityTemplateAdjustments.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final CActivityTemplateAdjustmentsSubcomponent.Factory factory);

    @Subcomponent
    public interface CActivityTemplateAdjustmentsSubcomponent extends AndroidInjector<CActivityTemplateAdjustments>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CActivityTemplateAdjustments>{}
    }
}
