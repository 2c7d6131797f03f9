/*
 * Supplies LibrariesUseCaseImpl instances through Dagger's Factory interface from two providers:
 * the remote repository and the library response mapper. get() resolves both providers at call
 * time and passes them, repository first, to newInstance(), which runs the constructor. The
 * constructor and create() only keep the providers.
 */
package app.dranevik.feature.media.center.usecase.mapper.impl;

import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.mapper.ViewLibraryResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibrariesUseCaseImpl_Factory implements Factory<LibrariesUseCaseImpl> {
  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<ViewLibraryResponseMapper> viewLibraryResponseMapperProvider;

  public LibrariesUseCaseImpl_Factory(
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<ViewLibraryResponseMapper> viewLibraryResponseMapperProvider) {
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.viewLibraryResponseMapperProvider = viewLibraryResponseMapperProvider;
  }

  @Override
  public LibrariesUseCaseImpl get() {
    // Each call fetches both dependencies anew and returns a fresh LibrariesUseCaseImpl. Swapping
    // the two arguments would not compile, since their types differ.
    return newInstance(mediaCenterRemoteRepositoryProvider.get(), viewLibraryResponseMapperProvider.get());
  }

  public static LibrariesUseCaseImpl_Factory create(
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<ViewLibraryResponseMapper> viewLibraryResponseMapperProvider) {
    return new LibrariesUseCaseImpl_Factory(mediaCenterRemoteRepositoryProvider, viewLibraryResponseMapperProvider);
  }

  public static LibrariesUseCaseImpl newInstance(
      MediaCenterRemoteRepository mediaCenterRemoteRepository,
      ViewLibraryResponseMapper viewLibraryResponseMapper) {
    return new LibrariesUseCaseImpl(mediaCenterRemoteRepository, viewLibraryResponseMapper);
  }
}
