/*
 * Supplies the string key declared in NotificationViewModel_HiltModules.KeyModule through Dagger's
 * Factory interface. create hands out the one shared instance, and both get and the static provide
 * end in the module call with its null check.
 */
package app.dranevik.notification.ui.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory has no state, so one shared instance serves every caller.
 */
public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each get call asks the module again through provide, so nothing is cached here.
    return provide();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder idiom: the singleton is created on first use, and class initialization makes
    // that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The provided key is checked for null, so a null from the module fails here and never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(NotificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
