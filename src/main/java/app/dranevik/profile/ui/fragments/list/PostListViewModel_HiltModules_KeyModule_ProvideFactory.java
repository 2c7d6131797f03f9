/*
 * Exposes the PostListViewModel key string as a Dagger Factory. get and provide both delegate to
 * KeyModule.provide, and create returns a single shared factory.
 */
package app.dranevik.profile.ui.fragments.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when create first reads it, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final PostListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
