/*
 * Supplies the ChannelPostViewModel key string through Dagger's Factory interface, delegating to
 * KeyModule.provide and checking the result; one shared stateless instance serves every caller.
 */
package app.dranevik.media_center.ui.channel_post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; with the constant string
    // it returns, the check always passes.
    return Preconditions.checkNotNullFromProvides(ChannelPostViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE, and
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ChannelPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
