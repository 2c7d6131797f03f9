package app.dranevik.media_center.ui.blog_channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory supplying the key-set string; get() and the static provide() both return
 * KeyModule.provide(), rejecting a null result through Preconditions.
 */
public final class MediaBlogChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaBlogChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaBlogChannelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating the shared instance until create() first touches it, and the
   * JVM's class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MediaBlogChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaBlogChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
