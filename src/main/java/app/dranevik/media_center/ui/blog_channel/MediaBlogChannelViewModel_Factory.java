/*
 * Dagger factory building MediaBlogChannelViewModel from the screen's own
 * MediaBlogChannelContract.Router rather than the navigation-library Router, resolving it from the
 * Provider each time get() runs.
 */
package app.dranevik.media_center.ui.blog_channel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaBlogChannelViewModel_Factory implements Factory<MediaBlogChannelViewModel> {
  private final Provider<MediaBlogChannelContract.Router> routerProvider;

  public MediaBlogChannelViewModel_Factory(
      Provider<MediaBlogChannelContract.Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MediaBlogChannelViewModel get() {
    // A new view model is constructed per call; retention across configuration changes is left to
    // the ViewModel machinery that requests it.
    return newInstance(routerProvider.get());
  }

  public static MediaBlogChannelViewModel_Factory create(
      Provider<MediaBlogChannelContract.Router> routerProvider) {
    return new MediaBlogChannelViewModel_Factory(routerProvider);
  }

  public static MediaBlogChannelViewModel newInstance(MediaBlogChannelContract.Router router) {
    return new MediaBlogChannelViewModel(router);
  }
}
