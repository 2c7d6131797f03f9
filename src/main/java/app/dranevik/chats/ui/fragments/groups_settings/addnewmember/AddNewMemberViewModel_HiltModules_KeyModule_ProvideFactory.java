/*
 * Exposes KeyModule.provide through the Factory<String> interface, so the container can fetch this
 * view model's key string like any other binding.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddNewMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance. The JVM creates it once, when InstanceHolder is first
  // initialized, even if several threads call this at the same time.
  public static AddNewMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws if the module method returns null, instead of passing a null key on.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddNewMemberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddNewMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
