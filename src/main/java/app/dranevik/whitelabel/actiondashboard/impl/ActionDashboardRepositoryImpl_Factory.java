/*
 * Builds ActionDashboardRepositoryImpl instances for Dagger from four providers: coroutine
 * dispatchers, app info, an ActionDashboardStore and an ActionDashboardAPI. The get method
 * resolves all four on each call and hands them to newInstance, which calls the constructor in
 * that same order. The static create method builds the factory from the providers.
 */
package app.dranevik.whitelabel.actiondashboard.impl;

import app.dranevik.core.AppInfoSource;
import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.whitelabel.actiondashboard.api.ActionDashboardStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionDashboardRepositoryImpl_Factory implements Factory<ActionDashboardRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<ActionDashboardStore> storeProvider;

  private final Provider<ActionDashboardAPI> apiProvider;

  /**
   * Keeps only provider references; no dependency is resolved while the factory is being built.
   */
  public ActionDashboardRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ActionDashboardStore> storeProvider, Provider<ActionDashboardAPI> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.storeProvider = storeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActionDashboardRepositoryImpl get() {
    // All four providers are called eagerly here, so a failure in any of them surfaces before the
    // repository exists.
    return newInstance(dispatchersProvider.get(), appInfoSourceProvider.get(), storeProvider.get(), apiProvider.get());
  }

  public static ActionDashboardRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<ActionDashboardStore> storeProvider, Provider<ActionDashboardAPI> apiProvider) {
    return new ActionDashboardRepositoryImpl_Factory(dispatchersProvider, appInfoSourceProvider, storeProvider, apiProvider);
  }

  public static ActionDashboardRepositoryImpl newInstance(CoroutineDispatchers dispatchers,
      AppInfoSource appInfoSource, ActionDashboardStore store, ActionDashboardAPI api) {
    return new ActionDashboardRepositoryImpl(dispatchers, appInfoSource, store, api);
  }
}
