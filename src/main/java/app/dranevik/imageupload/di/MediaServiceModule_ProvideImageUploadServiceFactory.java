package app.dranevik.imageupload.di;

import app.dranevik.imageupload.ImageUploadService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MediaServiceModule_ProvideImageUploadServiceFactory implements Factory<ImageUploadService> {
  private final Provider<Retrofit> retrofitProvider;

  public MediaServiceModule_ProvideImageUploadServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageUploadService get() {
    return provideImageUploadService(retrofitProvider.get());
  }

  public static MediaServiceModule_ProvideImageUploadServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MediaServiceModule_ProvideImageUploadServiceFactory(retrofitProvider);
  }

  public static ImageUploadService provideImageUploadService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MediaServiceModule.INSTANCE.provideImageUploadService(retrofit));
  }
}
