/*
 * Supplies VideoUploader to Dagger by holding one Provider per constructor dependency. Each get()
 * call pulls a value from all four providers and hands them to newInstance, which builds a new
 * VideoUploader. Whether instances are shared therefore depends only on how the providers
 * themselves are scoped. create just wraps the providers without resolving them, so no dependency
 * is built until get() runs.
 */
package app.dranevik.platform.video;

import android.content.Context;

import app.dranevik.imageupload.ImageUploadService;
import app.dranevik.imageupload.MediaBucketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUploader_Factory implements Factory<VideoUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaBucketService> mediaBucketServiceProvider;

  private final Provider<VideoCompressor> videoCompressorProvider;

  private final Provider<ImageUploadService> imageUploadServiceProvider;

  public VideoUploader_Factory(Provider<Context> contextProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<VideoCompressor> videoCompressorProvider,
      Provider<ImageUploadService> imageUploadServiceProvider) {
    this.contextProvider = contextProvider;
    this.mediaBucketServiceProvider = mediaBucketServiceProvider;
    this.videoCompressorProvider = videoCompressorProvider;
    this.imageUploadServiceProvider = imageUploadServiceProvider;
  }

  @Override
  public VideoUploader get() {
    // Providers are queried in constructor-argument order: context, media bucket service,
    // compressor, then upload service.
    return newInstance(contextProvider.get(), mediaBucketServiceProvider.get(), videoCompressorProvider.get(), imageUploadServiceProvider.get());
  }

  public static VideoUploader_Factory create(Provider<Context> contextProvider,
      Provider<MediaBucketService> mediaBucketServiceProvider,
      Provider<VideoCompressor> videoCompressorProvider,
      Provider<ImageUploadService> imageUploadServiceProvider) {
    return new VideoUploader_Factory(contextProvider, mediaBucketServiceProvider, videoCompressorProvider, imageUploadServiceProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build an uploader without any providers.
   */
  public static VideoUploader newInstance(Context context, MediaBucketService mediaBucketService,
      VideoCompressor videoCompressor, ImageUploadService imageUploadService) {
    return new VideoUploader(context, mediaBucketService, videoCompressor, imageUploadService);
  }
}
