/*
 * Exposes GroupHandoffViewModel's key string from KeyModule.provide through the Factory<String>
 * interface that the container consumes.
 */
package app.dranevik.chats.ui.fragments.groups_settings.handoff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupHandoffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the same instance. It is created lazily when InstanceHolder is first loaded,
  // and the JVM runs that step only once.
  public static GroupHandoffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws on a null return from the module method, so the key set never receives null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupHandoffViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupHandoffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupHandoffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
