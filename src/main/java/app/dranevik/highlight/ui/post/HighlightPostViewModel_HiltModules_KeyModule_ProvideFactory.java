/*
 * Exposes KeyModule.provide() as a Factory of the post view model's key string. create() hands out
 * one shared instance from InstanceHolder, which the JVM initialises on first access. provide()
 * passes the value through checkNotNullFromProvides, which throws if the module returns null.
 */
package app.dranevik.highlight.ui.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HighlightPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighlightPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HighlightPostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HighlightPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
