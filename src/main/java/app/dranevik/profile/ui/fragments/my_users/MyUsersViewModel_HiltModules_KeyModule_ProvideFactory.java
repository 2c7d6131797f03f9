/*
 * Hands KeyModule's class-name string to Dagger through a stateless factory, so a single instance
 * is shared.
 */
package app.dranevik.profile.ui.fragments.my_users;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(MyUsersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE lazily and thread-safely when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final MyUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
