/*
 * Makes ActivityNewAttachment injectable through Dagger's Android dispatcher. Its class is the key
 * for the nested subcomponent factory. Each injection creates an unscoped subcomponent bound to
 * that activity, and its fields are resolved from the parent's bindings.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityNewAttachment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityNewAttachment activity
 */
@Module(subcomponents = ActivitiesModule_ContributesNewAttachmentActivityInjector.ActivityNewAttachmentSubcomponent.class)
abstract public class ActivitiesModule_ContributesNewAttachmentActivityInjector
{

    /**
     * Private constructor; Dagger uses only the annotations and the abstract method.
     */
    private ActivitiesModule_ContributesNewAttachmentActivityInjector()
    {
    }

    /**
     * Registers the factory under ActivityNewAttachment so the dispatcher can find it by the
     * activity's class.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityNewAttachment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityNewAttachmentSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityNewAttachmentSubcomponent extends AndroidInjector<ActivityNewAttachment>
    {
        /**
         * Dagger implements create, which binds the activity into a fresh subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityNewAttachment> {
        }
    }
}
