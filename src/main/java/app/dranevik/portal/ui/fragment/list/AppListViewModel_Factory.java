/*
 * Builds an AppListViewModel from nine dependencies, each held as a Provider. get() resolves eight
 * of them right away and passes them to newInstance. GuestLoginUseCase is the exception: it is
 * wrapped in a Lazy, so that use case is not built when the view model is made. The constructor,
 * create() and newInstance take their arguments in the same order, and that order must match
 * AppListViewModel's constructor.
 */
package app.dranevik.portal.ui.fragment.list;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.UserStore;
import app.dranevik.feature.auth.usecase.GuestLoginUseCase;
import app.dranevik.feature.profile.usecase.cache.ProfileDao;
import app.dranevik.portal.usecase.paging.PortalPagingSource;
import app.dranevik.whitelabel.onboarding.api.PortalOnboardingRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class AppListViewModel_Factory implements Factory<AppListViewModel> {
  private final Provider<AppListContract.Router> routerProvider;

  private final Provider<PortalPagingSource.Factory> searchPagingSourceProvider;

  private final Provider<PortalOnboardingRepository> onboardingRepositoryProvider;

  /**
   * Kept as a Provider so get() can wrap it in a Lazy instead of resolving it eagerly.
   */
  private final Provider<GuestLoginUseCase> guestLoginUseCaseProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<Socket> socketProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory creates no
   * dependency.
   */
  public AppListViewModel_Factory(Provider<AppListContract.Router> routerProvider,
      Provider<PortalPagingSource.Factory> searchPagingSourceProvider,
      Provider<PortalOnboardingRepository> onboardingRepositoryProvider,
      Provider<GuestLoginUseCase> guestLoginUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<UserStore> userStoreProvider, Provider<Socket> socketProvider) {
    this.routerProvider = routerProvider;
    this.searchPagingSourceProvider = searchPagingSourceProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.guestLoginUseCaseProvider = guestLoginUseCaseProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.userStoreProvider = userStoreProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public AppListViewModel get() {
    // DoubleCheck.lazy defers guestLoginUseCaseProvider.get() until the view model first calls
    // get() on the Lazy. It then caches that one instance, with synchronisation, so later calls
    // reuse it. Every other argument is resolved here, once per view model.
    return newInstance(routerProvider.get(), searchPagingSourceProvider.get(), onboardingRepositoryProvider.get(), DoubleCheck.lazy(guestLoginUseCaseProvider), appInfoSourceProvider.get(), dispatchersProvider.get(), profileDaoProvider.get(), userStoreProvider.get(), socketProvider.get());
  }

  /**
   * Static factory method matching the constructor's argument order.
   */
  public static AppListViewModel_Factory create(
      Provider<AppListContract.Router> routerProvider,
      Provider<PortalPagingSource.Factory> searchPagingSourceProvider,
      Provider<PortalOnboardingRepository> onboardingRepositoryProvider,
      Provider<GuestLoginUseCase> guestLoginUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<UserStore> userStoreProvider, Provider<Socket> socketProvider) {
    return new AppListViewModel_Factory(routerProvider, searchPagingSourceProvider, onboardingRepositoryProvider, guestLoginUseCaseProvider, appInfoSourceProvider, dispatchersProvider, profileDaoProvider, userStoreProvider, socketProvider);
  }

  /**
   * Takes already resolved values, with the use case passed as a Lazy, so callers can supply a
   * Lazy of their own.
   */
  public static AppListViewModel newInstance(AppListContract.Router router,
      PortalPagingSource.Factory searchPagingSource,
      PortalOnboardingRepository onboardingRepository,
      Lazy<GuestLoginUseCase> guestLoginUseCase, AppInfoSource appInfoSource,
      CoroutineDispatchers dispatchers, ProfileDao profileDao, UserStore userStore, Socket socket) {
    return new AppListViewModel(router, searchPagingSource, onboardingRepository, guestLoginUseCase, appInfoSource, dispatchers, profileDao, userStore, socket);
  }
}
