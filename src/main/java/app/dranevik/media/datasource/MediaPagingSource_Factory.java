/*
 * Builds MediaPagingSource objects that need both an injected photos-and-videos repository and an
 * album id known only when the caller asks. It does not implement Factory because get takes that
 * id; MediaPagingSource_Factory_Impl wraps it to serve MediaPagingSource.Factory.
 */
package app.dranevik.media.datasource;

import app.dranevik.media.repository.MediaRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaPagingSource_Factory {
  private final Provider<MediaRepository.PhotosAndVideosRepository> repositoryProvider;

  public MediaPagingSource_Factory(
      Provider<MediaRepository.PhotosAndVideosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // The album id is passed through without any check, and a repository is fetched from the
  // provider anew on each call.
  public MediaPagingSource get(String albumID) {
    return newInstance(albumID, repositoryProvider.get());
  }

  public static MediaPagingSource_Factory create(
      Provider<MediaRepository.PhotosAndVideosRepository> repositoryProvider) {
    return new MediaPagingSource_Factory(repositoryProvider);
  }

  public static MediaPagingSource newInstance(String albumID,
      MediaRepository.PhotosAndVideosRepository repository) {
    return new MediaPagingSource(albumID, repository);
  }
}
