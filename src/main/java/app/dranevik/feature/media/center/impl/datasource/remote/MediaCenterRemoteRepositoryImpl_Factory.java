/*
 * Builds MediaCenterRemoteRepositoryImpl for Dagger from three injected providers. Each get() call
 * pulls a value from every provider and hands them, in constructor order, to newInstance, which
 * calls the repository constructor. create is the static way to build the factory from providers.
 * newInstance lets callers construct the repository directly from dependencies that are already
 * resolved.
 */
package app.dranevik.feature.media.center.impl.datasource.remote;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.media.center.impl.datasource.remote.api.MediaCenterAPI;
import app.dranevik.feature.media.center.impl.datasource.remote.api.MediaCenterWhiteLabelSocketAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaCenterRemoteRepositoryImpl_Factory implements Factory<MediaCenterRemoteRepositoryImpl> {
  private final Provider<MediaCenterAPI> mediaCenterAPIProvider;

  private final Provider<MediaCenterWhiteLabelSocketAPI> mediaCenterWhiteLabelSocketAPIProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public MediaCenterRemoteRepositoryImpl_Factory(
      Provider<MediaCenterAPI> mediaCenterAPIProvider,
      Provider<MediaCenterWhiteLabelSocketAPI> mediaCenterWhiteLabelSocketAPIProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    this.mediaCenterAPIProvider = mediaCenterAPIProvider;
    this.mediaCenterWhiteLabelSocketAPIProvider = mediaCenterWhiteLabelSocketAPIProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public MediaCenterRemoteRepositoryImpl get() {
    // Providers are resolved at call time, not in the constructor, so whether a dependency is
    // shared or fresh depends on the Provider the component passed in.
    return newInstance(mediaCenterAPIProvider.get(), mediaCenterWhiteLabelSocketAPIProvider.get(), appInfoSourceProvider.get());
  }

  public static MediaCenterRemoteRepositoryImpl_Factory create(
      Provider<MediaCenterAPI> mediaCenterAPIProvider,
      Provider<MediaCenterWhiteLabelSocketAPI> mediaCenterWhiteLabelSocketAPIProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new MediaCenterRemoteRepositoryImpl_Factory(mediaCenterAPIProvider, mediaCenterWhiteLabelSocketAPIProvider, appInfoSourceProvider);
  }

  public static MediaCenterRemoteRepositoryImpl newInstance(MediaCenterAPI mediaCenterAPI,
      MediaCenterWhiteLabelSocketAPI mediaCenterWhiteLabelSocketAPI, AppInfoSource appInfoSource) {
    // Argument order must match the repository constructor: API, socket API, then app info.
    return new MediaCenterRemoteRepositoryImpl(mediaCenterAPI, mediaCenterWhiteLabelSocketAPI, appInfoSource);
  }
}
