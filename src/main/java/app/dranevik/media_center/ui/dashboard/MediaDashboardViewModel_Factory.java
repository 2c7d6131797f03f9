/*
 * Builds MediaDashboardViewModel instances for dependency injection from thirteen Providers, one
 * for each constructor parameter. The constructor and create() only store the providers. get()
 * resolves each provider at call time and passes the results to newInstance(), which forwards them
 * unchanged to the view model constructor. Every dependency except ShareUseCase arrives as a
 * resolved object. ShareUseCase is wrapped in a dagger Lazy, so it is fetched only when the view
 * model first uses it. The channels view model factory follows the same pattern with a shorter
 * argument list.
 */
package app.dranevik.media_center.ui.dashboard;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.media.center.api.datasource.remote.MediaCenterRemoteRepository;
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase;
import app.dranevik.feature.media.center.usecase.mapper.paging.GlobalSearchPagingSource;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;
import app.dranevik.whitelabel.onboarding.usecase.MediaDashboardFilterWhitelabelUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDashboardViewModel_Factory implements Factory<MediaDashboardViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so every get() call receives whatever
   * instance that provider's binding yields at that moment.
   */
  private final Provider<MediaDashboardContract.Router> routerProvider;

  private final Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider;

  /**
   * DashBoardChannels and ChannelDetailById are separate nested types of MediaCenterUseCase, so
   * they are injected as two distinct bindings even though they share an outer type.
   */
  private final Provider<MediaCenterUseCase.DashBoardChannels> dashBoardChannelsUseCaseProvider;

  /**
   * Supplies GlobalSearchPagingSource.Factory, so the view model receives a factory object rather
   * than a single paging source instance.
   */
  private final Provider<GlobalSearchPagingSource.Factory> globalSearchPagingSourceProvider;

  private final Provider<MediaCenterUseCase.ChannelDetailById> channelDetailByIdUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<MediaDashboardFilterWhitelabelUseCase> mediaDashboardFilterWhitelabelUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  /**
   * The dispatchers are injected like any other dependency, so a different CoroutineDispatchers
   * binding can be supplied without touching the view model.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores all thirteen providers without calling any of them, so constructing the factory creates
   * none of the dependencies.
   */
  public MediaDashboardViewModel_Factory(Provider<MediaDashboardContract.Router> routerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<MediaCenterUseCase.DashBoardChannels> dashBoardChannelsUseCaseProvider,
      Provider<GlobalSearchPagingSource.Factory> globalSearchPagingSourceProvider,
      Provider<MediaCenterUseCase.ChannelDetailById> channelDetailByIdUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<MediaDashboardFilterWhitelabelUseCase> mediaDashboardFilterWhitelabelUseCaseProvider,
      Provider<AppConfig> appConfigProvider, Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.mediaCenterRemoteRepositoryProvider = mediaCenterRemoteRepositoryProvider;
    this.dashBoardChannelsUseCaseProvider = dashBoardChannelsUseCaseProvider;
    this.globalSearchPagingSourceProvider = globalSearchPagingSourceProvider;
    this.channelDetailByIdUseCaseProvider = channelDetailByIdUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.mediaDashboardFilterWhitelabelUseCaseProvider = mediaDashboardFilterWhitelabelUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MediaDashboardViewModel get() {
    // Arguments are evaluated left to right, so the twelve eager providers run in this order
    // before the view model exists, and if any throws, no view model is created. The share
    // provider is instead wrapped by DoubleCheck.lazy, which gives each view model its own Lazy
    // that calls the provider at most once, on its first get().
    return newInstance(routerProvider.get(), mediaCenterRemoteRepositoryProvider.get(), dashBoardChannelsUseCaseProvider.get(), globalSearchPagingSourceProvider.get(), channelDetailByIdUseCaseProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), appSetupUseCaseProvider.get(), mediaDashboardFilterWhitelabelUseCaseProvider.get(), appConfigProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  public static MediaDashboardViewModel_Factory create(
      Provider<MediaDashboardContract.Router> routerProvider,
      Provider<MediaCenterRemoteRepository> mediaCenterRemoteRepositoryProvider,
      Provider<MediaCenterUseCase.DashBoardChannels> dashBoardChannelsUseCaseProvider,
      Provider<GlobalSearchPagingSource.Factory> globalSearchPagingSourceProvider,
      Provider<MediaCenterUseCase.ChannelDetailById> channelDetailByIdUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<MediaDashboardFilterWhitelabelUseCase> mediaDashboardFilterWhitelabelUseCaseProvider,
      Provider<AppConfig> appConfigProvider, Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static equivalent of the constructor, taking the identical parameter list in the identical
    // order.
    return new MediaDashboardViewModel_Factory(routerProvider, mediaCenterRemoteRepositoryProvider, dashBoardChannelsUseCaseProvider, globalSearchPagingSourceProvider, channelDetailByIdUseCaseProvider, shareUseCaseProvider, appSetupUseCaseProvider, mediaDashboardFilterWhitelabelUseCaseProvider, appConfigProvider, accountSourceProvider, appInfoSourceProvider, dispatchersProvider, savedStateHandleProvider);
  }

  public static MediaDashboardViewModel newInstance(MediaDashboardContract.Router router,
      MediaCenterRemoteRepository mediaCenterRemoteRepository,
      MediaCenterUseCase.DashBoardChannels dashBoardChannelsUseCase,
      GlobalSearchPagingSource.Factory globalSearchPagingSourceFactory,
      MediaCenterUseCase.ChannelDetailById channelDetailByIdUseCase, Lazy<ShareUseCase> shareUseCase,
      AppSetupUseCase asuc, MediaDashboardFilterWhitelabelUseCase mdfwuc, AppConfig config,
      AccountSource accountSource, AppInfoSource appInfoSource, CoroutineDispatchers dispatchers,
      SavedStateHandle state) {
    // Takes resolved values and calls the constructor directly, so the argument order here must
    // track the MediaDashboardViewModel constructor. The share use case must still be passed as a
    // Lazy, not as a plain ShareUseCase.
    return new MediaDashboardViewModel(router, mediaCenterRemoteRepository, dashBoardChannelsUseCase, globalSearchPagingSourceFactory, channelDetailByIdUseCase, shareUseCase, asuc, mdfwuc, config, accountSource, appInfoSource, dispatchers, state);
  }
}
