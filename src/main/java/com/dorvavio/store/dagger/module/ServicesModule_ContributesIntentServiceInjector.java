/*
 * Registers member injection for the CIntentServiceCommand service: a ServicesScope subcomponent
 * is declared for it and its factory is bound into the injector-factory map under the service
 * class, where a service injector looks it up.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.dagger.scope.ServicesScope;
import com.talvilin.service.api.CIntentServiceCommand;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServicesModule_ContributesIntentServiceInjector.CIntentServiceCommandSubcomponent.class)
public abstract class ServicesModule_ContributesIntentServiceInjector {

    private ServicesModule_ContributesIntentServiceInjector() {
    }

    @Binds
    @ClassKey(CIntentServiceCommand.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CIntentServiceCommandSubcomponent.Factory builder);

    /**
     * ServicesScope, not the fragment scope, ties scoped bindings here to one subcomponent,
     * created per injected service instance.
     */
    @ServicesScope
    @dagger.Subcomponent()
    public interface CIntentServiceCommandSubcomponent extends AndroidInjector<CIntentServiceCommand> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CIntentServiceCommand> {
        }
    }

}
