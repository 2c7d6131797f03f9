/*
 * Builds GamificationRepositoryImpl for Dagger from providers of a GamificationAPI, a LiveCountApi
 * and CoroutineDispatchers. The factory stores only the providers. Whenever a repository is
 * requested, it calls get() on each provider and passes the results to newInstance in constructor
 * order.
 */
package app.dranevik.feature.gamification.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.gamification.api.GamificationAPI;
import app.dranevik.feature.gamification.api.LiveCountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamificationRepositoryImpl_Factory implements Factory<GamificationRepositoryImpl> {
  private final Provider<GamificationAPI> apiProvider;

  private final Provider<LiveCountApi> liveApiProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public GamificationRepositoryImpl_Factory(Provider<GamificationAPI> apiProvider,
      Provider<LiveCountApi> liveApiProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.liveApiProvider = liveApiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GamificationRepositoryImpl get() {
    // The argument order must match the constructor (api, liveApi, dispatchers). Nothing is cached
    // here, so each call yields a new repository.
    return newInstance(apiProvider.get(), liveApiProvider.get(), dispatchersProvider.get());
  }

  public static GamificationRepositoryImpl_Factory create(Provider<GamificationAPI> apiProvider,
      Provider<LiveCountApi> liveApiProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new GamificationRepositoryImpl_Factory(apiProvider, liveApiProvider, dispatchersProvider);
  }

  /**
   * Direct construction path used by get(), and also callable with dependencies the caller already
   * holds.
   */
  public static GamificationRepositoryImpl newInstance(GamificationAPI api, LiveCountApi liveApi,
      CoroutineDispatchers dispatchers) {
    return new GamificationRepositoryImpl(api, liveApi, dispatchers);
  }
}
