/*
 * Supplies PhotosPagingSource objects to the injector: create stores a provider of the photos
 * repository, and get draws a repository from it and passes it through newInstance to the
 * constructor.
 */
package app.dranevik.media.datasource;

import app.dranevik.media.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotosPagingSource_Factory implements Factory<PhotosPagingSource> {
  private final Provider<MediaRepository.PhotosRepository> repositoryProvider;

  public PhotosPagingSource_Factory(Provider<MediaRepository.PhotosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotosPagingSource get() {
    // No caching happens here: each call builds a new paging source around the repository the
    // provider returns at that time.
    return newInstance(repositoryProvider.get());
  }

  public static PhotosPagingSource_Factory create(
      Provider<MediaRepository.PhotosRepository> repositoryProvider) {
    return new PhotosPagingSource_Factory(repositoryProvider);
  }

  public static PhotosPagingSource newInstance(MediaRepository.PhotosRepository repository) {
    return new PhotosPagingSource(repository);
  }
}
