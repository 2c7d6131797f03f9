package app.dranevik.imageupload.di;

import app.dranevik.core.ApiConfig;
import app.dranevik.imageupload.MediaBucketService;
import app.dranevik.network.moon.MoonFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaServiceModule_ProvideMediaServiceFactory implements Factory<MediaBucketService> {
  private final Provider<MoonFactory> moonProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  public MediaServiceModule_ProvideMediaServiceFactory(Provider<MoonFactory> moonProvider,
      Provider<ApiConfig> apiConfigProvider) {
    this.moonProvider = moonProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public MediaBucketService get() {
    return provideMediaService(moonProvider.get(), apiConfigProvider.get());
  }

  public static MediaServiceModule_ProvideMediaServiceFactory create(
      Provider<MoonFactory> moonProvider, Provider<ApiConfig> apiConfigProvider) {
    return new MediaServiceModule_ProvideMediaServiceFactory(moonProvider, apiConfigProvider);
  }

  public static MediaBucketService provideMediaService(MoonFactory moon, ApiConfig apiConfig) {
    return Preconditions.checkNotNullFromProvides(MediaServiceModule.INSTANCE.provideMediaService(moon, apiConfig));
  }
}
