/*
 * Supplies the PostTagSettingsViewModel key string as a Dagger Factory backed by one shared
 * instance. Both get and the static provide return KeyModule.provide()'s value after a non-null
 * check.
 */
package app.dranevik.createpost.tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostTagSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostTagSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only if the provides method returns null, and that method returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(PostTagSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created lazily, on the first create call, through JVM class
   * initialisation, which is thread-safe.
   */
  private static final class InstanceHolder {
    private static final PostTagSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostTagSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
