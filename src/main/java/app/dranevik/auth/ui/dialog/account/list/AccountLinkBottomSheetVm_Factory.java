/*
 * Builds AccountLinkBottomSheetVm instances for Dagger by pulling each constructor dependency from
 * its own Provider whenever get is called. The six providers are stored once at construction and
 * read on every get, so each call yields a new view model built from whatever those providers
 * return. The link-account use case is passed wrapped in a Lazy, so it is not obtained until the
 * view model first asks for it. create and newInstance give the same wiring as static entry
 * points, for callers holding providers or already resolved dependencies.
 */
package app.dranevik.auth.ui.dialog.account.list;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.profile.usecase.GetAccountListUsecase;
import app.dranevik.feature.profile.usecase.LinkAccountUseCase;
import app.dranevik.feature.profile.usecase.mapper.ProfileLinkMapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLinkBottomSheetVm_Factory implements Factory<AccountLinkBottomSheetVm> {
  private final Provider<AccountLinkContract.Router> routerProvider;

  private final Provider<GetAccountListUsecase> accountListUsecaseProvider;

  private final Provider<LinkAccountUseCase> linkAccountUseCaseProvider;

  private final Provider<ProfileLinkMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountLinkBottomSheetVm_Factory(Provider<AccountLinkContract.Router> routerProvider,
      Provider<GetAccountListUsecase> accountListUsecaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<ProfileLinkMapper> mapperProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.accountListUsecaseProvider = accountListUsecaseProvider;
    this.linkAccountUseCaseProvider = linkAccountUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountLinkBottomSheetVm get() {
    // DoubleCheck.lazy wraps the provider so that the first get on the Lazy fetches the use case
    // and later calls return that same instance, while every other dependency is fetched right
    // away.
    return newInstance(routerProvider.get(), accountListUsecaseProvider.get(), DoubleCheck.lazy(linkAccountUseCaseProvider), mapperProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  public static AccountLinkBottomSheetVm_Factory create(
      Provider<AccountLinkContract.Router> routerProvider,
      Provider<GetAccountListUsecase> accountListUsecaseProvider,
      Provider<LinkAccountUseCase> linkAccountUseCaseProvider,
      Provider<ProfileLinkMapper> mapperProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountLinkBottomSheetVm_Factory(routerProvider, accountListUsecaseProvider, linkAccountUseCaseProvider, mapperProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the exact order the view model constructor
   * expects.
   */
  public static AccountLinkBottomSheetVm newInstance(AccountLinkContract.Router router,
      GetAccountListUsecase accountListUsecase, Lazy<LinkAccountUseCase> linkAccountUseCase,
      ProfileLinkMapper mapper, CoroutineDispatchers dispatchers, SavedStateHandle savedStateHandle) {
    return new AccountLinkBottomSheetVm(router, accountListUsecase, linkAccountUseCase, mapper, dispatchers, savedStateHandle);
  }
}
