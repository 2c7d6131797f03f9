/*
 * Supplies GifsPagingSource objects to the injector: create stores a provider of the gifs
 * repository, and each get pulls a repository from it and passes it through newInstance to the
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
public final class GifsPagingSource_Factory implements Factory<GifsPagingSource> {
  private final Provider<MediaRepository.GifsRepository> repositoryProvider;

  public GifsPagingSource_Factory(Provider<MediaRepository.GifsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GifsPagingSource get() {
    // The provider is asked again on every call, so each get returns a new paging source built
    // around whatever repository the provider hands back at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GifsPagingSource_Factory create(
      Provider<MediaRepository.GifsRepository> repositoryProvider) {
    return new GifsPagingSource_Factory(repositoryProvider);
  }

  public static GifsPagingSource newInstance(MediaRepository.GifsRepository repository) {
    return new GifsPagingSource(repository);
  }
}
