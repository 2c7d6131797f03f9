/*
 * Builds ChannelsFragmentViewModel instances for dependency injection by keeping one Provider for
 * each constructor dependency and resolving them on every get() call. The constructor and create()
 * only store the six providers. get() pulls a value from each provider and hands the values to
 * newInstance(), which calls the view model constructor in the same argument order. ShareUseCase
 * is the one dependency passed as a dagger Lazy, so its provider is not consulted until the view
 * model first asks for it.
 */
package app.dranevik.media_center.ui.channels;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.feature.media.center.usecase.mapper.paging.SellAllFilterChannelsPagingSource;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsFragmentViewModel_Factory implements Factory<ChannelsFragmentViewModel> {
  /**
   * Each field holds a Provider rather than a value, so every get() call receives whatever
   * instance that provider's binding yields at that moment.
   */
  private final Provider<ChannelsFragmentContract.Router> routerProvider;

  private final Provider<SellAllFilterChannelsPagingSource.Factory> seeAllFilterChannelsPagingSourceProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public ChannelsFragmentViewModel_Factory(Provider<ChannelsFragmentContract.Router> routerProvider,
      Provider<SellAllFilterChannelsPagingSource.Factory> seeAllFilterChannelsPagingSourceProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.seeAllFilterChannelsPagingSourceProvider = seeAllFilterChannelsPagingSourceProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChannelsFragmentViewModel get() {
    // Arguments are evaluated left to right, so the five eager providers run in this order before
    // the view model exists, and if one throws, no view model is built. DoubleCheck.lazy wraps the
    // share provider, so each view model gets its own Lazy that calls the provider at most once,
    // on its first get().
    return newInstance(routerProvider.get(), seeAllFilterChannelsPagingSourceProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), appSetupUseCaseProvider.get(), appConfigProvider.get(), savedStateHandleProvider.get());
  }

  public static ChannelsFragmentViewModel_Factory create(
      Provider<ChannelsFragmentContract.Router> routerProvider,
      Provider<SellAllFilterChannelsPagingSource.Factory> seeAllFilterChannelsPagingSourceProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static equivalent of the constructor, taking the same six providers in the same order.
    return new ChannelsFragmentViewModel_Factory(routerProvider, seeAllFilterChannelsPagingSourceProvider, shareUseCaseProvider, appSetupUseCaseProvider, appConfigProvider, savedStateHandleProvider);
  }

  public static ChannelsFragmentViewModel newInstance(ChannelsFragmentContract.Router router,
      SellAllFilterChannelsPagingSource.Factory seeAllFilterChannelsPagingSourceFactory,
      Lazy<ShareUseCase> shareUseCase, AppSetupUseCase asuc, AppConfig config,
      SavedStateHandle state) {
    // Takes already-resolved values, so a caller holding them can build the view model without
    // providers. The argument order must match the ChannelsFragmentViewModel constructor.
    return new ChannelsFragmentViewModel(router, seeAllFilterChannelsPagingSourceFactory, shareUseCase, asuc, config, state);
  }
}
