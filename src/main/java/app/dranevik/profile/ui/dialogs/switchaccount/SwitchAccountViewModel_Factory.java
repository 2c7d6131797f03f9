/*
 * Builds SwitchAccountViewModel for Dagger from three providers: dialog mapper, account list use
 * case and saved state handle. create stores them in a new factory. get resolves each provider
 * once per call and passes the values to newInstance, which invokes the constructor directly, so
 * every get returns a fresh view model.
 */
package app.dranevik.profile.ui.dialogs.switchaccount;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.profile.usecase.GetAccountListUsecase;
import app.dranevik.feature.profile.usecase.mapper.ProfileDialogMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountViewModel_Factory implements Factory<SwitchAccountViewModel> {
  private final Provider<ProfileDialogMapper> mapperProvider;

  private final Provider<GetAccountListUsecase> accountListUsecaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers, so no dependency is created until get runs.
   */
  public SwitchAccountViewModel_Factory(Provider<ProfileDialogMapper> mapperProvider,
      Provider<GetAccountListUsecase> accountListUsecaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mapperProvider = mapperProvider;
    this.accountListUsecaseProvider = accountListUsecaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SwitchAccountViewModel get() {
    // Providers are read in the constructor's argument order. Sharing between view models depends
    // on how each provider is scoped, because this code does no caching.
    return newInstance(mapperProvider.get(), accountListUsecaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SwitchAccountViewModel_Factory create(Provider<ProfileDialogMapper> mapperProvider,
      Provider<GetAccountListUsecase> accountListUsecaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SwitchAccountViewModel_Factory(mapperProvider, accountListUsecaseProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point for building the view model from values already in hand, bypassing the
   * providers.
   */
  public static SwitchAccountViewModel newInstance(ProfileDialogMapper mapper,
      GetAccountListUsecase accountListUsecase, SavedStateHandle savedStateHandle) {
    return new SwitchAccountViewModel(mapper, accountListUsecase, savedStateHandle);
  }
}
