/*
 * Dagger factory for the key string of KeyModule: create always returns the one holder instance,
 * and both get and the static provide go through the null check before returning the string.
 */
package app.dranevik.post.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves all callers.
 */
public final class PostDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so Dagger and direct callers get the same checked value.
    return provide();
  }

  public static PostDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at provision time if the module ever returns null, instead of injecting a null key
    // into the set.
    return Preconditions.checkNotNullFromProvides(PostDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the singleton is created on first call to create, with thread safety from class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PostDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
