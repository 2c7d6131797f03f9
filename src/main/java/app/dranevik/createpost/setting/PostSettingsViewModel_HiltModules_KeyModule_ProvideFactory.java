/*
 * Supplies the PostSettingsViewModel key string as a Dagger Factory backed by one shared instance.
 * Both get and the static provide return KeyModule.provide()'s value after a non-null check.
 */
package app.dranevik.createpost.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null; here that method
    // returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(PostSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create first runs, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PostSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
