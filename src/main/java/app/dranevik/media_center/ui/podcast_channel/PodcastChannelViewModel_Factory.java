/*
 * Builds PodcastChannelViewModel for Dagger from a single router provider. The constructor and
 * create only hold the provider. Each get call resolves a router and hands it to newInstance,
 * which calls the view model constructor directly.
 */
package app.dranevik.media_center.ui.podcast_channel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastChannelViewModel_Factory implements Factory<PodcastChannelViewModel> {
  private final Provider<PodcastChannelContract.Router> routerProvider;

  public PodcastChannelViewModel_Factory(
      Provider<PodcastChannelContract.Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PodcastChannelViewModel get() {
    return newInstance(routerProvider.get());
  }

  public static PodcastChannelViewModel_Factory create(
      Provider<PodcastChannelContract.Router> routerProvider) {
    return new PodcastChannelViewModel_Factory(routerProvider);
  }

  public static PodcastChannelViewModel newInstance(PodcastChannelContract.Router router) {
    return new PodcastChannelViewModel(router);
  }
}
