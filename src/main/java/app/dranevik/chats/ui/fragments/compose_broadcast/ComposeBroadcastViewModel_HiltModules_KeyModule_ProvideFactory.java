/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string. create hands out
 * one shared instance from a nested holder class, which the JVM initializes only on first use. get
 * delegates to provide, which null-checks the KeyModule result.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposeBroadcastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComposeBroadcastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComposeBroadcastViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ComposeBroadcastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComposeBroadcastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
