/*
 * Creates PostTagSettingsViewModel instances for Dagger from four providers: a router, a
 * FollowingsListPagingSource.Factory, an AccountSource and a SavedStateHandle. create wraps the
 * providers in a new factory. get draws one value from each provider per call and passes them to
 * newInstance, which invokes the constructor. Providers are only read inside get, so building the
 * factory obtains no dependencies.
 */
package app.dranevik.createpost.tag;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.profile.usecase.paging.FollowingsListPagingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostTagSettingsViewModel_Factory implements Factory<PostTagSettingsViewModel> {
  private final Provider<PostTagSettingsContract.Router> routerProvider;

  /**
   * Provides the paging-source factory type, not a paging source itself.
   */
  private final Provider<FollowingsListPagingSource.Factory> followingsFactoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostTagSettingsViewModel_Factory(
      Provider<PostTagSettingsContract.Router> routerProvider,
      Provider<FollowingsListPagingSource.Factory> followingsFactoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.followingsFactoryProvider = followingsFactoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostTagSettingsViewModel get() {
    // Returns a fresh ViewModel on each call. The four values go in the constructor's order:
    // router, followings factory, account source, then saved-state handle.
    return newInstance(routerProvider.get(), followingsFactoryProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static PostTagSettingsViewModel_Factory create(
      Provider<PostTagSettingsContract.Router> routerProvider,
      Provider<FollowingsListPagingSource.Factory> followingsFactoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostTagSettingsViewModel_Factory(routerProvider, followingsFactoryProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies and need no providers.
   */
  public static PostTagSettingsViewModel newInstance(PostTagSettingsContract.Router router,
      FollowingsListPagingSource.Factory followingsFactory, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    return new PostTagSettingsViewModel(router, followingsFactory, accountSource, savedStateHandle);
  }
}
