/*
 * Builds MediaLibraryViewModel instances for Dagger from nine providers, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until get
 * is called. Each get call takes a fresh value from every provider except the share use case. That
 * one is wrapped in a Lazy, so it is fetched only when the view model first asks for it.
 * newInstance is the only place that calls the view model constructor, so its argument order must
 * match that constructor.
 */
package app.dranevik.media_center.ui.library;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.paging.LibrariesPagingSource;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaLibraryViewModel_Factory implements Factory<MediaLibraryViewModel> {
  /**
   * Each field holds a provider, not a value, so every get call can obtain its dependencies with
   * whatever scoping the component gives them.
   */
  private final Provider<MediaLibraryContract.Router> routerProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<LibrariesPagingSource.Factory> librariesPagingSourceProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MediaLibraryViewModel_Factory(Provider<MediaLibraryContract.Router> routerProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<LibrariesPagingSource.Factory> librariesPagingSourceProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.librariesPagingSourceProvider = librariesPagingSourceProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Assembles one view model per call. Calling get twice gives two view models, though scoped
   * dependencies may still be shared between them.
   */
  @Override
  public MediaLibraryViewModel get() {
    // DoubleCheck.lazy wraps shareUseCaseProvider, so ShareUseCase is resolved on the first
    // Lazy.get and the same instance is returned after that. The other eight arguments are
    // resolved eagerly, in parameter order, before the constructor runs.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), appSetupUseCaseProvider.get(), librariesPagingSourceProvider.get(), mediaCenterRemoteRepositoryProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), appConfigProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call. It does not
   * reuse a shared instance the way the key factories do.
   */
  public static MediaLibraryViewModel_Factory create(
      Provider<MediaLibraryContract.Router> routerProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<LibrariesPagingSource.Factory> librariesPagingSourceProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MediaLibraryViewModel_Factory(routerProvider, shareUseCaseProvider, appSetupUseCaseProvider, librariesPagingSourceProvider, mediaCenterRemoteRepositoryProvider, accountSourceProvider, appInfoSourceProvider, appConfigProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers build the view model from ready values without any providers. Its parameter order
   * is the contract with the MediaLibraryViewModel constructor.
   */
  public static MediaLibraryViewModel newInstance(MediaLibraryContract.Router router,
      Lazy<ShareUseCase> shareUseCase, AppSetupUseCase appSetupUseCase,
      LibrariesPagingSource.Factory librariesPagingSourceFactory,
      MediaCenterRemoteRepository mediaCenterRemoteRepository, AccountSource accountSource,
      AppInfoSource appInfoSource, AppConfig appConfig, SavedStateHandle savedStateHandle) {
    return new MediaLibraryViewModel(router, shareUseCase, appSetupUseCase, librariesPagingSourceFactory, mediaCenterRemoteRepository, accountSource, appInfoSource, appConfig, savedStateHandle);
  }
}
