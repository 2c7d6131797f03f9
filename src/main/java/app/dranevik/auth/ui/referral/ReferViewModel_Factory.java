/*
 * Creates ReferViewModel instances from three providers: a router, a
 * SearchUsersPagingSource.Factory and a SavedStateHandle. The providers are stored at construction
 * and queried only inside get(). That method resolves each one once, in that order, and forwards
 * the results to newInstance.
 */
package app.dranevik.auth.ui.referral;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.profile.usecase.paging.SearchUsersPagingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferViewModel_Factory implements Factory<ReferViewModel> {
  private final Provider<ReferContract.Router> routerProvider;

  /**
   * Yields the SearchUsersPagingSource.Factory type itself, not a SearchUsersPagingSource, so the
   * view model receives the factory object.
   */
  private final Provider<SearchUsersPagingSource.Factory> searchUsersPagingFactoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReferViewModel_Factory(Provider<ReferContract.Router> routerProvider,
      Provider<SearchUsersPagingSource.Factory> searchUsersPagingFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.searchUsersPagingFactoryProvider = searchUsersPagingFactoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Builds a new ReferViewModel with freshly resolved dependencies on every call. A provider that
   * throws stops creation before the view model is constructed.
   */
  @Override
  public ReferViewModel get() {
    return newInstance(routerProvider.get(), searchUsersPagingFactoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ReferViewModel_Factory create(Provider<ReferContract.Router> routerProvider,
      Provider<SearchUsersPagingSource.Factory> searchUsersPagingFactoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReferViewModel_Factory(routerProvider, searchUsersPagingFactoryProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from resolved values without null checks, for callers that
   * already hold the dependencies.
   */
  public static ReferViewModel newInstance(ReferContract.Router router,
      SearchUsersPagingSource.Factory searchUsersPagingFactory, SavedStateHandle savedStateHandle) {
    return new ReferViewModel(router, searchUsersPagingFactory, savedStateHandle);
  }
}
