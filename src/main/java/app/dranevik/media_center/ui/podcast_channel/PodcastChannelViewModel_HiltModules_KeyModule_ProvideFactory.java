/*
 * Exposes PodcastChannelViewModel's KeyModule.provide as a Dagger Factory of String. create
 * returns one shared instance held in a holder class initialised on first access. Every get call
 * returns the key after Preconditions rejects a null result.
 */
package app.dranevik.media_center.ui.podcast_channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PodcastChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PodcastChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PodcastChannelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PodcastChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
