/*
 * Builds HighlightCategoryViewModel instances for Dagger from eight providers captured at
 * construction. get() resolves seven of them at call time. The share use case is wrapped in a
 * Dagger Lazy, so it is only created when the view model first asks for it. The static create()
 * and newInstance() let a component build the factory or the view model without a factory
 * instance.
 */
package app.dranevik.highlight.ui.category;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.highlight.usecase.HighlightsLoadByGroupIdUseCase;
import app.dranevik.feature.post.usecase.PostUseCases;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightCategoryViewModel_Factory implements Factory<HighlightCategoryViewModel> {
  /**
   * This is the screen contract's own Router type, not Cicerone's Router, so a binding must exist
   * for HighlightCategoryContract.Router.
   */
  private final Provider<HighlightCategoryContract.Router> routerProvider;

  private final Provider<PostUseCases.Limit> limitPostUseCaseProvider;

  private final Provider<HighlightsLoadByGroupIdUseCase> highlightsLoadByGroupIdUseCaseProvider;

  /**
   * Never resolved directly here; get() wraps it in a DoubleCheck lazy.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Supplies the SavedStateHandle for the view model being created, so it is resolved per get()
   * and never cached.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HighlightCategoryViewModel_Factory(
      Provider<HighlightCategoryContract.Router> routerProvider,
      Provider<PostUseCases.Limit> limitPostUseCaseProvider,
      Provider<HighlightsLoadByGroupIdUseCase> highlightsLoadByGroupIdUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.limitPostUseCaseProvider = limitPostUseCaseProvider;
    this.highlightsLoadByGroupIdUseCaseProvider = highlightsLoadByGroupIdUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Arguments follow the constructor order: router, limit use case, highlights loader, lazy share
   * use case, app setup, dispatchers, config, saved state.
   */
  @Override
  public HighlightCategoryViewModel get() {
    // DoubleCheck.lazy defers the ShareUseCase until the view model's first Lazy.get(), then
    // returns that same instance on later calls; each get() here makes a fresh Lazy, so two view
    // models never share the cached value through it.
    return newInstance(routerProvider.get(), limitPostUseCaseProvider.get(), highlightsLoadByGroupIdUseCaseProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), appSetupUseCaseProvider.get(), dispatchersProvider.get(), appConfigProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them, so building the factory triggers no
   * dependency creation.
   */
  public static HighlightCategoryViewModel_Factory create(
      Provider<HighlightCategoryContract.Router> routerProvider,
      Provider<PostUseCases.Limit> limitPostUseCaseProvider,
      Provider<HighlightsLoadByGroupIdUseCase> highlightsLoadByGroupIdUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<AppConfig> appConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HighlightCategoryViewModel_Factory(routerProvider, limitPostUseCaseProvider, highlightsLoadByGroupIdUseCaseProvider, shareUseCaseProvider, appSetupUseCaseProvider, dispatchersProvider, appConfigProvider, savedStateHandleProvider);
  }

  /**
   * Takes Lazy<ShareUseCase>, so callers bypassing get() must supply their own Lazy, for example
   * via DoubleCheck.lazy.
   */
  public static HighlightCategoryViewModel newInstance(HighlightCategoryContract.Router router,
      PostUseCases.Limit limitPostUseCase,
      HighlightsLoadByGroupIdUseCase highlightsLoadByGroupIdUseCase,
      Lazy<ShareUseCase> shareUseCase, AppSetupUseCase appSetupUseCase,
      CoroutineDispatchers dispatchers, AppConfig appConfig, SavedStateHandle savedStateHandle) {
    return new HighlightCategoryViewModel(router, limitPostUseCase, highlightsLoadByGroupIdUseCase, shareUseCase, appSetupUseCase, dispatchers, appConfig, savedStateHandle);
  }
}
