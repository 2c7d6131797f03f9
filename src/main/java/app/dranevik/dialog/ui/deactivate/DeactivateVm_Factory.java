/*
 * Builds DeactivateVm from four providers: the router, coroutine dispatchers, profile DAO and user
 * store. get resolves each provider at call time, in constructor order, and passes the values to
 * newInstance, so every get returns a new view model built from what the providers yield at that
 * moment. create and the public constructor are equivalent ways to make the factory.
 */
package app.dranevik.dialog.ui.deactivate;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.api.UserStore;
import app.dranevik.feature.profile.usecase.cache.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeactivateVm_Factory implements Factory<DeactivateVm> {
  private final Provider<DeactivateContract.Router> routerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<UserStore> userStoreProvider;

  public DeactivateVm_Factory(Provider<DeactivateContract.Router> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<UserStore> userStoreProvider) {
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public DeactivateVm get() {
    // Every call queries all four providers again, and this factory caches none of the results.
    return newInstance(routerProvider.get(), dispatchersProvider.get(), profileDaoProvider.get(), userStoreProvider.get());
  }

  public static DeactivateVm_Factory create(Provider<DeactivateContract.Router> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<UserStore> userStoreProvider) {
    return new DeactivateVm_Factory(routerProvider, dispatchersProvider, profileDaoProvider, userStoreProvider);
  }

  /**
   * Lets callers build the view model directly from resolved dependencies, without going through
   * any providers.
   */
  public static DeactivateVm newInstance(DeactivateContract.Router router, CoroutineDispatchers dispatchers,
      ProfileDao profileDao, UserStore userStore) {
    return new DeactivateVm(router, dispatchers, profileDao, userStore);
  }
}
