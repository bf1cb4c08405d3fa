/*
 * Adds the ActivityAttachmentsList entry to the map of Android injector factories, pairing that
 * class with the Factory of the nested subcomponent so dispatch can create the subcomponent and
 * inject the activity.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityAttachmentsList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesAttachmentsListActivityInjector.ActivityAttachmentsListSubcomponent.class
)
public abstract class ActivitiesModule_ContributesAttachmentsListActivityInjector {
  private ActivitiesModule_ContributesAttachmentsListActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityAttachmentsList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityAttachmentsListSubcomponent.Factory builder);

  /**
   * Takes no modules of its own, so its members are filled only from parent bindings.
   */
  @Subcomponent
  public interface ActivityAttachmentsListSubcomponent extends AndroidInjector<ActivityAttachmentsList> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityAttachmentsList> {}
  }
}
