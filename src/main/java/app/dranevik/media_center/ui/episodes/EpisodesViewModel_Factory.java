/*
 * Builds EpisodesViewModel instances for Dagger from thirteen providers held since construction. A
 * caller obtains a factory through create() or the constructor, then calls get() whenever it needs
 * a view model. get() resolves the dependencies at that moment and passes them to newInstance(),
 * which hands them unchanged to the view model's constructor in the same order. The factory keeps
 * no view model state, so two get() calls yield two separate view models.
 */
package app.dranevik.media_center.ui.episodes;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.coreui.audio.MediaAudioDispatcher;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;
import app.dranevik.feature.media.center.usecase.mapper.paging.ChannelPostsPagingSource;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodesViewModel_Factory implements Factory<EpisodesViewModel> {
  /**
   * Providers are stored rather than values so that each get() can ask them again; whether a
   * provider returns a fresh or a shared object depends on its binding, not on this class.
   */
  private final Provider<EpisodesContract.Router> routerProvider;

  private final Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider;

  private final Provider<MediaCenterUseCase.ChannelSetting> channelSettingUseCaseProvider;

  private final Provider<MediaCenterUseCase.ChannelMedia> channelMediaUseCaseProvider;

  private final Provider<ChannelPostsPagingSource.Factory> channelPostsPagingSourceProvider;

  private final Provider<MediaAudioDispatcher> mediaAudioDispatcherProvider;

  /**
   * This is the one provider that get() never calls directly; get() wraps it in a Lazy instead.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Resolved on every get() like the other providers, so each view model receives whatever handle
   * this provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies; that work waits until get().
   */
  public EpisodesViewModel_Factory(Provider<EpisodesContract.Router> routerProvider,
      Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelSetting> channelSettingUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelMedia> channelMediaUseCaseProvider,
      Provider<ChannelPostsPagingSource.Factory> channelPostsPagingSourceProvider,
      Provider<MediaAudioDispatcher> mediaAudioDispatcherProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.mediaCompletionUseCaseProvider = mediaCompletionUseCaseProvider;
    this.channelSettingUseCaseProvider = channelSettingUseCaseProvider;
    this.channelMediaUseCaseProvider = channelMediaUseCaseProvider;
    this.channelPostsPagingSourceProvider = channelPostsPagingSourceProvider;
    this.mediaAudioDispatcherProvider = mediaAudioDispatcherProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EpisodesViewModel get() {
    // Twelve providers are called immediately, in parameter order. The share provider is wrapped
    // by DoubleCheck.lazy, so ShareUseCase is only obtained when the view model first calls get()
    // on that Lazy. Later calls on the same Lazy return the cached instance, even if several
    // threads call it at once.
    return newInstance(routerProvider.get(), mediaCompletionUseCaseProvider.get(), channelSettingUseCaseProvider.get(), channelMediaUseCaseProvider.get(), channelPostsPagingSourceProvider.get(), mediaAudioDispatcherProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), appSetupUseCaseProvider.get(), appConfigProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks or caching and returns a
   * new factory on every call.
   */
  public static EpisodesViewModel_Factory create(
      Provider<EpisodesContract.Router> routerProvider,
      Provider<MediaCenterUseCase.MediaCompletion> mediaCompletionUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelSetting> channelSettingUseCaseProvider,
      Provider<MediaCenterUseCase.ChannelMedia> channelMediaUseCaseProvider,
      Provider<ChannelPostsPagingSource.Factory> channelPostsPagingSourceProvider,
      Provider<MediaAudioDispatcher> mediaAudioDispatcherProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EpisodesViewModel_Factory(routerProvider, mediaCompletionUseCaseProvider, channelSettingUseCaseProvider, channelMediaUseCaseProvider, channelPostsPagingSourceProvider, mediaAudioDispatcherProvider, shareUseCaseProvider, appSetupUseCaseProvider, appConfigProvider, accountSourceProvider, appInfoSourceProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller construct the view model from values it already holds, bypassing the providers.
   * The share dependency must still be passed as a Lazy, so a caller holding a plain ShareUseCase
   * has to wrap it first.
   */
  public static EpisodesViewModel newInstance(EpisodesContract.Router router,
      MediaCenterUseCase.MediaCompletion mediaCompletionUseCase,
      MediaCenterUseCase.ChannelSetting channelSettingUseCase,
      MediaCenterUseCase.ChannelMedia channelMediaUseCase,
      ChannelPostsPagingSource.Factory channelPostsPagingSource,
      MediaAudioDispatcher mediaAudioDispatcher, Lazy<ShareUseCase> shareUseCaseLazy,
      AppSetupUseCase appSetupUseCase, AppConfig appConfig, AccountSource accountSource,
      AppInfoSource appInfoSource, CoroutineDispatchers dispatchers,
      SavedStateHandle savedStateHandle) {
    return new EpisodesViewModel(router, mediaCompletionUseCase, channelSettingUseCase, channelMediaUseCase, channelPostsPagingSource, mediaAudioDispatcher, shareUseCaseLazy, appSetupUseCase, appConfig, accountSource, appInfoSource, dispatchers, savedStateHandle);
  }
}
