/*
 * Builds a WebViewModel from five dependencies: a WebContract.Router, two auth use cases, a
 * CoroutineDispatchers bundle and a SavedStateHandle. The constructor and create() only store
 * providers. get() resolves all five in constructor order and newInstance passes them to the
 * WebViewModel constructor, so each get() returns a new view model and the factory keeps no other
 * state.
 */
package app.dranevik.notification.ui.web;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.usecase.CustomSignUpUseCase;
import app.dranevik.feature.auth.usecase.CustomUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<WebContract.Router> routerProvider;

  private final Provider<CustomSignUpUseCase> customSignUpUseCaseProvider;

  private final Provider<CustomUrlUseCase> customUrlUseCaseProvider;

  /**
   * Dispatchers arrive as a dependency like the use cases, so the component's binding, not this
   * factory, decides which dispatchers the view model receives.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WebViewModel_Factory(Provider<WebContract.Router> routerProvider,
      Provider<CustomSignUpUseCase> customSignUpUseCaseProvider,
      Provider<CustomUrlUseCase> customUrlUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.customSignUpUseCaseProvider = customSignUpUseCaseProvider;
    this.customUrlUseCaseProvider = customUrlUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * No dependency is wrapped in a Lazy here, unlike NotificationViewModel_Factory. All five
   * providers are called on each get(), and a failure in any of them stops construction.
   */
  @Override
  public WebViewModel get() {
    return newInstance(routerProvider.get(), customSignUpUseCaseProvider.get(), customUrlUseCaseProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  public static WebViewModel_Factory create(Provider<WebContract.Router> routerProvider,
      Provider<CustomSignUpUseCase> customSignUpUseCaseProvider,
      Provider<CustomUrlUseCase> customUrlUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WebViewModel_Factory(routerProvider, customSignUpUseCaseProvider, customUrlUseCaseProvider, dispatchersProvider, savedStateHandleProvider);
  }

  public static WebViewModel newInstance(WebContract.Router router,
      CustomSignUpUseCase customSignUpUseCase, CustomUrlUseCase customUrlUseCase,
      CoroutineDispatchers dispatchers, SavedStateHandle savedStateHandle) {
    return new WebViewModel(router, customSignUpUseCase, customUrlUseCase, dispatchers, savedStateHandle);
  }
}
