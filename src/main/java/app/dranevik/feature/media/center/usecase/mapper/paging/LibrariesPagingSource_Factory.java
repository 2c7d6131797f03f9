/*
 * Builds LibrariesPagingSource objects from a skip count and a search string given per call,
 * together with an AppInfoSource and a LibrariesUseCase, each drawn from its own Provider. The get
 * method resolves both providers, and newInstance accepts all four values directly.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.media.center.usecase.mapper.LibrariesUseCase;

import javax.inject.Provider;

public final class LibrariesPagingSource_Factory {
  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<LibrariesUseCase> librariesUseCaseProvider;

  public LibrariesPagingSource_Factory(Provider<AppInfoSource> appInfoSourceProvider,
      Provider<LibrariesUseCase> librariesUseCaseProvider) {
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.librariesUseCaseProvider = librariesUseCaseProvider;
  }

  public LibrariesPagingSource get(long skip, String search) {
    // Both providers are asked on every call, app info first and then the use case. The skip value
    // is a long passed through as is, with no check on its range.
    return newInstance(skip, search, appInfoSourceProvider.get(), librariesUseCaseProvider.get());
  }

  public static LibrariesPagingSource_Factory create(
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<LibrariesUseCase> librariesUseCaseProvider) {
    return new LibrariesPagingSource_Factory(appInfoSourceProvider, librariesUseCaseProvider);
  }

  public static LibrariesPagingSource newInstance(long skip, String search,
      AppInfoSource appInfoSource, LibrariesUseCase librariesUseCase) {
    return new LibrariesPagingSource(skip, search, appInfoSource, librariesUseCase);
  }
}
