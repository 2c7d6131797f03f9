/*
 * Builds MembershipViewModel instances for Dagger from six providers captured at construction.
 * Each get() resolves every dependency at once and forwards them to newInstance(), which is the
 * only place the view model constructor is called. create() is the static route for assembling the
 * factory. It must be given the providers in the same order the constructor declares them. Unlike
 * the leaderboard factory, no dependency here is wrapped in Lazy, so loading the membership use
 * case happens as soon as the view model is made.
 */
package app.dranevik.dashboard.ui.fragments.membership;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.membership.domain.usecase.mapper.LoadMembershipUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipViewModel_Factory implements Factory<MembershipViewModel> {
  private final Provider<MembershipContract.Router> routerProvider;

  /**
   * Despite its name, this provider yields a LoadMembershipUseCase, which newInstance receives as
   * its loadMembershipUseCase argument.
   */
  private final Provider<LoadMembershipUseCase> membershipRemoteRepositoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Each provider is stored unchanged; nothing is resolved until get() runs, so building the
   * factory creates no dependencies.
   */
  public MembershipViewModel_Factory(Provider<MembershipContract.Router> routerProvider,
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
  public MembershipViewModel get() {
    // The providers are queried left to right in constructor order. Each call asks each provider
    // again, so per-call or scoped behaviour comes from the providers themselves.
    return newInstance(routerProvider.get(), membershipRemoteRepositoryProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static MembershipViewModel_Factory create(
      Provider<MembershipContract.Router> routerProvider,
      Provider<LoadMembershipUseCase> membershipRemoteRepositoryProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MembershipViewModel_Factory(routerProvider, membershipRemoteRepositoryProvider, accountSourceProvider, appConfigProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  /**
   * Taking plain values lets callers build the view model without providers; argument order must
   * match the MembershipViewModel constructor.
   */
  public static MembershipViewModel newInstance(MembershipContract.Router router,
      LoadMembershipUseCase loadMembershipUseCase, AccountSource accountSource,
      AppConfig appConfig, AppInfoSource appInfoSource, SavedStateHandle savedStateHandle) {
    return new MembershipViewModel(router, loadMembershipUseCase, accountSource, appConfig, appInfoSource, savedStateHandle);
  }
}
