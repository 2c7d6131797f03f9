/*
 * Supplies the MentionsViewModel key string through one shared factory instance, with a not-null
 * check on the module's result.
 */
package app.dranevik.profile.ui.fragments.mentions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MentionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MentionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MentionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is initialized only when create first reads INSTANCE, giving lazy, thread-safe
   * creation of the single factory.
   */
  private static final class InstanceHolder {
    private static final MentionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MentionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
