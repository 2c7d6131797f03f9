/*
 * Builds HashTagSearchViewModel instances for Dagger from seven providers. create() returns a
 * factory that only stores the providers. Each get() resolves the dependencies at call time and
 * hands them to newInstance(), which passes them unchanged to the view model's constructor, so
 * repeated get() calls produce separate view models.
 */
package app.dranevik.media_center.ui.hash_tag;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;
import app.dranevik.feature.media.center.usecase.mapper.paging.HashTagSearchPagingSource;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HashTagSearchViewModel_Factory implements Factory<HashTagSearchViewModel> {
  private final Provider<HashTagSearchContract.Router> routerProvider;

  private final Provider<HashTagSearchPagingSource.Factory> hashTagSearchPagingSourceProvider;

  private final Provider<MediaCenterUseCase.ChannelDetailById> channelDetailByIdUseCaseProvider;

  /**
   * Kept as a provider so that get() can wrap it lazily instead of resolving it up front.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public HashTagSearchViewModel_Factory(Provider<HashTagSearchContract.Router> routerProvider,
      Provider<HashTagSearchPagingSource.Factory> hashTagSearchPagingSourceProvider,
      Provider<MediaCenterUseCase.ChannelDetailById> channelDetailByIdUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.hashTagSearchPagingSourceProvider = hashTagSearchPagingSourceProvider;
    this.channelDetailByIdUseCaseProvider = channelDetailByIdUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HashTagSearchViewModel get() {
    // Six providers resolve right away, in parameter order. ShareUseCase comes through
    // DoubleCheck.lazy, so it is created only if the view model asks the Lazy for it, and that
    // Lazy then reuses the same instance on later calls.
    return newInstance(routerProvider.get(), hashTagSearchPagingSourceProvider.get(), channelDetailByIdUseCaseProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), appSetupUseCaseProvider.get(), appConfigProvider.get(), savedStateHandleProvider.get());
  }

  public static HashTagSearchViewModel_Factory create(
      Provider<HashTagSearchContract.Router> routerProvider,
      Provider<HashTagSearchPagingSource.Factory> hashTagSearchPagingSourceProvider,
      Provider<MediaCenterUseCase.ChannelDetailById> channelDetailByIdUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HashTagSearchViewModel_Factory(routerProvider, hashTagSearchPagingSourceProvider, channelDetailByIdUseCaseProvider, shareUseCaseProvider, appSetupUseCaseProvider, appConfigProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds, skipping the providers; the
   * share dependency must still be passed as a Lazy.
   */
  public static HashTagSearchViewModel newInstance(HashTagSearchContract.Router router,
      HashTagSearchPagingSource.Factory hashTagSearchPagingSource,
      MediaCenterUseCase.ChannelDetailById channelDetailByIdUseCase,
      Lazy<ShareUseCase> shareUseCaseLazy,
      AppSetupUseCase appSetupUseCase, AppConfig appConfig, SavedStateHandle savedStateHandle) {
    return new HashTagSearchViewModel(router, hashTagSearchPagingSource, channelDetailByIdUseCase, shareUseCaseLazy, appSetupUseCase, appConfig, savedStateHandle);
  }
}
