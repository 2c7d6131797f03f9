/*
 * Builds MainFragmentViewModel objects for Dagger from nineteen providers, one for each
 * constructor parameter. The constructor, or create, stores the providers without asking any of
 * them for a value. Each get call then resolves the providers and passes the results to
 * newInstance, which calls the view model constructor directly. Fifteen dependencies are fetched
 * right away with Provider.get. The share use case, the read-profile use case, the logout use case
 * and the MainLaunchListener set are passed as Lazy wrappers instead, so their objects are not
 * requested until the view model asks for them.
 */
package app.dranevik.main.ui;

import android.app.Application;

import app.dranevik.core.AppConfig;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.core.listener.MainLaunchListener;
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.auth.api.UserStore;
import app.dranevik.feature.auth.usecase.LogoutUseCase;
import app.dranevik.feature.chat.api.network.MessageRemoteRepository;
import app.dranevik.feature.notificationcenter.domain.usecase.UnreadNotificationsUseCase;
import app.dranevik.feature.profile.usecase.ReadProfileUseCase;
import app.dranevik.feature.profile.usecase.ShareUseCase;
import app.dranevik.feature.profile.usecase.cache.ProfileDao;
import app.dranevik.network.connectivity.NetworkMonitor;
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase;
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository;
import app.dranevik.whitelabel.onboarding.usecase.BottomNavigationUseCase;
import app.dranevik.whitelabel.onboarding.usecase.TopNavigationUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  /**
   * The fields are declared in the same order as the view model constructor's parameters. None of
   * them is read before get runs.
   */
  private final Provider<MainFragmentContract.Router> routerProvider;

  /**
   * This is stored as a Provider even though the view model receives a Lazy. The get method wraps
   * it in DoubleCheck.lazy on each call.
   */
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ReadProfileUseCase> readProfileUseCaseProvider;

  private final Provider<UnreadNotificationsUseCase> unreadNotificationsUseCaseProvider;

  private final Provider<UserLiveEventListener> userLiveRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<AppSetupUseCase> appSetupUseCaseProvider;

  private final Provider<MessageRemoteRepository> messageRemoteRepositoryProvider;

  private final Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider;

  private final Provider<TopNavigationUseCase> topNavigationUseCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  /**
   * Like the share and read-profile use cases, the logout use case reaches the view model as a
   * Lazy, so it is not built when the view model is created.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * This provider supplies the whole multibound set of MainLaunchListener. Because get wraps it
   * lazily, the set and its members are built only when the view model first calls get on that
   * Lazy.
   */
  private final Provider<Set<MainLaunchListener>> mainLaunchListenersProvider;

  private final Provider<Application> appProvider;

  public MainFragmentViewModel_Factory(Provider<MainFragmentContract.Router> routerProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<UnreadNotificationsUseCase> unreadNotificationsUseCaseProvider,
      Provider<UserLiveEventListener> userLiveRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider,
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider,
      Provider<TopNavigationUseCase> topNavigationUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Set<MainLaunchListener>> mainLaunchListenersProvider,
      Provider<Application> appProvider) {
    // The constructor only stores references and calls none of the providers, so building the
    // factory creates no dependency objects.
    this.routerProvider = routerProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.readProfileUseCaseProvider = readProfileUseCaseProvider;
    this.unreadNotificationsUseCaseProvider = unreadNotificationsUseCaseProvider;
    this.userLiveRepositoryProvider = userLiveRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.appSetupUseCaseProvider = appSetupUseCaseProvider;
    this.messageRemoteRepositoryProvider = messageRemoteRepositoryProvider;
    this.bottomNavigationUseCaseProvider = bottomNavigationUseCaseProvider;
    this.topNavigationUseCaseProvider = topNavigationUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.mainLaunchListenersProvider = mainLaunchListenersProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // Each call returns a new view model and creates a new DoubleCheck for each lazy argument. As
    // a result, a Lazy caches its first value for that one view model only. Whether the eager
    // dependencies are shared across calls depends on the scope of the providers passed in.
    // Arguments are matched by position: for example, the thirteenth is
    // DoubleCheck.lazy(logoutUseCaseProvider), which fills the Lazy<LogoutUseCase> parameter of
    // newInstance. Reordering either list therefore misplaces dependencies or fails type checking.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(shareUseCaseProvider), DoubleCheck.lazy(readProfileUseCaseProvider), unreadNotificationsUseCaseProvider.get(), userLiveRepositoryProvider.get(), onboardingRepositoryProvider.get(), appSetupUseCaseProvider.get(), messageRemoteRepositoryProvider.get(), bottomNavigationUseCaseProvider.get(), topNavigationUseCaseProvider.get(), userStoreProvider.get(), profileDaoProvider.get(), DoubleCheck.lazy(logoutUseCaseProvider), dispatchersProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), networkMonitorProvider.get(), DoubleCheck.lazy(mainLaunchListenersProvider), appProvider.get());
  }

  /**
   * This static entry point gives the component a factory. It behaves the same as the constructor
   * and takes the providers in the same order.
   */
  public static MainFragmentViewModel_Factory create(
      Provider<MainFragmentContract.Router> routerProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ReadProfileUseCase> readProfileUseCaseProvider,
      Provider<UnreadNotificationsUseCase> unreadNotificationsUseCaseProvider,
      Provider<UserLiveEventListener> userLiveRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AppSetupUseCase> appSetupUseCaseProvider,
      Provider<MessageRemoteRepository> messageRemoteRepositoryProvider,
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider,
      Provider<TopNavigationUseCase> topNavigationUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppConfig> appConfigProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Set<MainLaunchListener>> mainLaunchListenersProvider,
      Provider<Application> appProvider) {
    return new MainFragmentViewModel_Factory(routerProvider, shareUseCaseProvider, readProfileUseCaseProvider, unreadNotificationsUseCaseProvider, userLiveRepositoryProvider, onboardingRepositoryProvider, appSetupUseCaseProvider, messageRemoteRepositoryProvider, bottomNavigationUseCaseProvider, topNavigationUseCaseProvider, userStoreProvider, profileDaoProvider, logoutUseCaseProvider, dispatchersProvider, accountSourceProvider, appConfigProvider, networkMonitorProvider, mainLaunchListenersProvider, appProvider);
  }

  /**
   * Takes values that are already resolved, plus Lazy wrappers, so it does no provider lookups of
   * its own. Its parameter order has to match the MainFragmentViewModel constructor exactly.
   */
  public static MainFragmentViewModel newInstance(MainFragmentContract.Router router,
      Lazy<ShareUseCase> shareUseCaseProvider,
      Lazy<ReadProfileUseCase> readProfileUseCaseProvider,
      UnreadNotificationsUseCase unreadNotificationsUseCase,
      UserLiveEventListener userLiveRepository, OnboardingRepository onboardingRepository,
      AppSetupUseCase appSetupUseCase, MessageRemoteRepository messageRemoteRepository,
      BottomNavigationUseCase bottomNavigationUseCase,
      TopNavigationUseCase topNavigationUseCase, UserStore userStore, ProfileDao profileDao,
      Lazy<LogoutUseCase> logoutUseCaseProvider, CoroutineDispatchers dispatchers,
      AccountSource accountSource, AppConfig appConfig, NetworkMonitor networkMonitor,
      Lazy<Set<MainLaunchListener>> mainLaunchListenersProvider, Application app) {
    return new MainFragmentViewModel(router, shareUseCaseProvider, readProfileUseCaseProvider, unreadNotificationsUseCase, userLiveRepository, onboardingRepository, appSetupUseCase, messageRemoteRepository, bottomNavigationUseCase, topNavigationUseCase, userStore, profileDao, logoutUseCaseProvider, dispatchers, accountSource, appConfig, networkMonitor, mainLaunchListenersProvider, app);
  }
}
