/*
 * Supplies the ReactionsDetailViewModel key string to the injection graph through one shared,
 * stateless factory object.
 */
package app.dranevik.chats.ui.dialogs.reactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only when first used, and the JVM runs class initialization
    // once, so every caller gets the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ReactionsDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
