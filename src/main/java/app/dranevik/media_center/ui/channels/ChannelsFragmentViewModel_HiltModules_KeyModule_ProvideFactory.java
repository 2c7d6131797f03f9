/*
 * Supplies the ChannelsFragmentViewModel key string through a Factory. get() and the static
 * provide() both return KeyModule.provide() after a non-null check, and create() returns one
 * shared instance.
 */
package app.dranevik.media_center.ui.channels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChannelsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, so the single factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChannelsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
