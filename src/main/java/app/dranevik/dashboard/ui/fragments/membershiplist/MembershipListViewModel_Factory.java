/*
 * Builds MembershipListViewModel instances for Dagger. It keeps six providers from construction
 * and, on each get(), resolves all of them eagerly and forwards them to newInstance(), the sole
 * caller of the view model constructor. The dependency set and order are the same as the
 * membership screen's factory: router, membership use case, account source, app config, app info
 * source and SavedStateHandle. create() is the static assembly route and must receive the
 * providers in exactly that order.
 */
package app.dranevik.dashboard.ui.fragments.membershiplist;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.membership.domain.usecase.mapper.LoadMembershipUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipListViewModel_Factory implements Factory<MembershipListViewModel> {
  private final Provider<MembershipListContract.Router> routerProvider;

  /**
   * The field name says repository, but the provider's type is LoadMembershipUseCase, and that
   * value becomes the view model's loadMembershipUseCase argument.
   */
  private final Provider<LoadMembershipUseCase> membershipRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public MembershipListViewModel_Factory(Provider<MembershipListContract.Router> routerProvider,
      Provider<LoadMembershipUseCase> membershipRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.membershipRemoteRepositoryProvider = membershipRemoteRepositoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MembershipListViewModel get() {
    // Every provider is queried on each call with none deferred through Lazy, so all six
    // dependencies exist before the view model constructor runs.
    return newInstance(routerProvider.get(), membershipRemoteRepositoryProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static MembershipListViewModel_Factory create(
      Provider<MembershipListContract.Router> routerProvider,
      Provider<LoadMembershipUseCase> membershipRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MembershipListViewModel_Factory(routerProvider, membershipRemoteRepositoryProvider, accountSourceProvider, appConfigProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  /**
   * Accepts resolved values instead of providers so a caller can build the view model directly;
   * parameters mirror the MembershipListViewModel constructor order.
   */
  public static MembershipListViewModel newInstance(MembershipListContract.Router router,
      LoadMembershipUseCase loadMembershipUseCase, AccountSource accountSource,
      AppConfig appConfig, AppInfoSource appInfoSource, SavedStateHandle savedStateHandle) {
    return new MembershipListViewModel(router, loadMembershipUseCase, accountSource, appConfig, appInfoSource, savedStateHandle);
  }
}
