/*
 * A single graph for the whole process. CApplication builds it once through the factory and
 * injects itself with it, which fills the dispatching injector that later injects each activity,
 * fragment, service and the messaging worker.
 */
package com.dorvavio.store.dagger.component;

import android.app.Application;

import com.dorvavio.store.application.CApplication;
import com.dorvavio.store.dagger.module.*;
import com.dorvavio.store.service.push.worker.CWorkerRegisterMessaging;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The app's injection graph: the application's bindings and an injector for each activity,
 * fragment, service and worker.
 */
@Singleton
@Component(modules = {
        CModuleApplication.class,
        AndroidSupportInjectionModule.class,
        ActivitiesModule.class,
        FragmentsModule.class,
        ServicesModule.class,
        CWorkerRegisterMessaging.Module.class
})
public interface CComponentApplication extends AndroidInjector<CApplication> {

    @Component.Factory
    interface Factory {
        /**
         * The Application passed here becomes a binding that any module can ask for.
         */
        CComponentApplication create(@BindsInstance Application application);
    }
}
