/*
 * Supplies the HashTagSearchViewModel key string to Dagger by delegating to the key module's
 * provide() and failing on a null result.
 */
package app.dranevik.media_center.ui.hash_tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HashTagSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HashTagSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HashTagSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class postpones creating the single shared factory until create() first reads it,
   * and JVM class initialization guarantees that creation runs only once.
   */
  private static final class InstanceHolder {
    private static final HashTagSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HashTagSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
