/*
 * Builds AddAccountBottomSheetViewModel for Dagger from three providers: router, account source
 * and saved state handle. The constructor and create only store the providers. get reads one value
 * from each provider and passes them to newInstance, which calls the view model constructor, so
 * each get call yields a new view model.
 */
package app.dranevik.profile.ui.dialogs.addaccount;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountBottomSheetViewModel_Factory implements Factory<AddAccountBottomSheetViewModel> {
  private final Provider<AddAccountBottomSheetContract.Router> routerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Keeps references only: no provider is invoked here, so creating the factory builds none of the
   * dependencies.
   */
  public AddAccountBottomSheetViewModel_Factory(
      Provider<AddAccountBottomSheetContract.Router> routerProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddAccountBottomSheetViewModel get() {
    // Every call asks each provider again, so whether two view models share a router or account
    // source depends on how those providers are scoped.
    return newInstance(routerProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static AddAccountBottomSheetViewModel_Factory create(
      Provider<AddAccountBottomSheetContract.Router> routerProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddAccountBottomSheetViewModel_Factory(routerProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Static so code that already holds the three values can build the view model without any
   * providers.
   */
  public static AddAccountBottomSheetViewModel newInstance(AddAccountBottomSheetContract.Router router,
      AccountSource accountSource, SavedStateHandle savedStateHandle) {
    return new AddAccountBottomSheetViewModel(router, accountSource, savedStateHandle);
  }
}
