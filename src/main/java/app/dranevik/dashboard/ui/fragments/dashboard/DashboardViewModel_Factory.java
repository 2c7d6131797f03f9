/*
 * Builds DashboardViewModel instances from sixteen providers captured at construction. get()
 * passes fourteen of them straight through, calling each of those providers once per request. The
 * share and logout use-case providers are wrapped by DoubleCheck.lazy into Lazy handles, so those
 * two dependencies are resolved only if and when the ViewModel calls get() on them. newInstance
 * then forwards all sixteen values, in the constructor's parameter order, so each get() yields a
 * new ViewModel, while create and the constructor only store providers and never resolve anything.
 */
package app.dranevik.dashboard.ui.fragments.dashboard;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.UserStore;
import app.dranevik.feature.auth.usecase.LogoutUseCase;
import app.dranevik.feature.gamification.usecase.ImpactStatsLiveCountUseCase;
import app.dranevik.feature.gamification.usecase.ImpactStatsUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.feature.profile.usecase.cache.ProfileDao;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetCommunitySettingsUseCase;
import app.dranevik.whitelabel.onboarding.usecase.GetProfileSettingsUseCase;
import app.dranevik.whitelabel.onboarding.usecase.MoreMenuUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DashboardContract.Router> routerProvider;

  /**
   * Wrapped, not resolved, in get(): the ViewModel receives a Lazy<ShareUseCase>, and this
   * provider is first called on that Lazy's first get(). If the constructor were changed to take
   * ShareUseCase directly, get() would need shareUseCaseProvider.get() instead of the Lazy.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  /**
   * Same Lazy treatment as the share use case: DoubleCheck caches the first LogoutUseCase it
   * obtains, so repeated Lazy.get() calls on one ViewModel return that same object, while a second
   * ViewModel gets its own Lazy and its own lookup.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Two impact-stats providers sit side by side: this one feeds the liveCountUseCase parameter,
   * and impactStatsUseCaseProvider feeds impactStatsUseCase; both are resolved eagerly.
   */
  private final Provider<ImpactStatsLiveCountUseCase> liveCountUseCaseProvider;

  private final Provider<MoreMenuUseCase> moreMenuUseCaseProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<ImpactStatsUseCase> impactStatsUseCaseProvider;

  private final Provider<GetCommunitySettingsUseCase> communitySettingsUseCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  /**
   * The ViewModel receives the DAO directly alongside ReadProfileUseCase, and both are resolved on
   * every get().
   */
  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * CoroutineDispatchers arrives like any other dependency, so the dispatchers the ViewModel uses
   * come from whatever binding the graph supplies.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetProfileSettingsUseCase> profileSettingsUseCaseProvider;

  /**
   * Last in every parameter list; the SavedStateHandle comes from this provider on each get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DashboardViewModel_Factory(Provider<DashboardContract.Router> routerProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ImpactStatsLiveCountUseCase> liveCountUseCaseProvider,
      Provider<MoreMenuUseCase> moreMenuUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<ImpactStatsUseCase> impactStatsUseCaseProvider,
      Provider<GetCommunitySettingsUseCase> communitySettingsUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetProfileSettingsUseCase> profileSettingsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.liveCountUseCaseProvider = liveCountUseCaseProvider;
    this.moreMenuUseCaseProvider = moreMenuUseCaseProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.impactStatsUseCaseProvider = impactStatsUseCaseProvider;
    this.communitySettingsUseCaseProvider = communitySettingsUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.profileSettingsUseCaseProvider = profileSettingsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Argument order here must match newInstance exactly. Only arguments two and four are Lazy,
    // built from shareUseCaseProvider and logoutUseCaseProvider; if either of those providers
    // throws, that happens later, at the first Lazy.get(). A throwing eager provider instead
    // aborts this call, and no ViewModel is built.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), readProfileUseCaseProvider.get(), DoubleCheck.lazy(logoutUseCaseProvider), liveCountUseCaseProvider.get(), moreMenuUseCaseProvider.get(), appSetupUseCaseProvider.get(), impactStatsUseCaseProvider.get(), communitySettingsUseCaseProvider.get(), userStoreProvider.get(), profileDaoProvider.get(), appInfoSourceProvider.get(), accountSourceProvider.get(), dispatchersProvider.get(), profileSettingsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<DashboardContract.Router> routerProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ImpactStatsLiveCountUseCase> liveCountUseCaseProvider,
      Provider<MoreMenuUseCase> moreMenuUseCaseProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<ImpactStatsUseCase> impactStatsUseCaseProvider,
      Provider<GetCommunitySettingsUseCase> communitySettingsUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetProfileSettingsUseCase> profileSettingsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static entry point that only records the sixteen providers; no dependency is resolved until
    // get().
    return new DashboardViewModel_Factory(routerProvider, shareUseCaseProvider, readProfileUseCaseProvider, logoutUseCaseProvider, liveCountUseCaseProvider, moreMenuUseCaseProvider, appSetupUseCaseProvider, impactStatsUseCaseProvider, communitySettingsUseCaseProvider, userStoreProvider, profileDaoProvider, appInfoSourceProvider, accountSourceProvider, dispatchersProvider, profileSettingsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes resolved values plus the two Lazy handles, so a caller outside the provider graph can
   * build the ViewModel by passing any Lazy implementation.
   */
  public static DashboardViewModel newInstance(DashboardContract.Router router,
      Lazy<ShareUseCase> shareUseCase, ReadProfileUseCase readProfileUseCase,
      Lazy<LogoutUseCase> logoutUseCase, ImpactStatsLiveCountUseCase liveCountUseCase,
      MoreMenuUseCase moreMenuUseCase, AppSetupUseCase appSetupUseCase,
      ImpactStatsUseCase impactStatsUseCase, GetCommunitySettingsUseCase communitySettingsUseCase,
      UserStore userStore, ProfileDao profileDao, AppInfoSource appInfoSource,
      AccountSource accountSource, CoroutineDispatchers dispatchers,
      GetProfileSettingsUseCase profileSettingsUseCase, SavedStateHandle savedStateHandle) {
    return new DashboardViewModel(router, shareUseCase, readProfileUseCase, logoutUseCase, liveCountUseCase, moreMenuUseCase, appSetupUseCase, impactStatsUseCase, communitySettingsUseCase, userStore, profileDao, appInfoSource, accountSource, dispatchers, profileSettingsUseCase, savedStateHandle);
  }
}
