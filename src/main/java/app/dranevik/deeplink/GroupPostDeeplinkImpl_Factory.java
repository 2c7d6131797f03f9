/*
 * Builds GroupPostDeeplinkImpl objects for Dagger from a Cicerone Router provider and an
 * AccountSource provider. On every call, get() asks both providers for a value and passes them to
 * newInstance, which calls the constructor. create() wraps the constructor as a static helper.
 */
package app.dranevik.deeplink;

import app.dranevik.feature.auth.api.AccountSource;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPostDeeplinkImpl_Factory implements Factory<GroupPostDeeplinkImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  public GroupPostDeeplinkImpl_Factory(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    this.routerProvider = routerProvider;
    this.accountSourceProvider = accountSourceProvider;
  }

  @Override
  public GroupPostDeeplinkImpl get() {
    // Router is fetched before AccountSource, matching the constructor's parameter order.
    return newInstance(routerProvider.get(), accountSourceProvider.get());
  }

  public static GroupPostDeeplinkImpl_Factory create(Provider<Router> routerProvider,
      Provider<AccountSource> accountSourceProvider) {
    return new GroupPostDeeplinkImpl_Factory(routerProvider, accountSourceProvider);
  }

  public static GroupPostDeeplinkImpl newInstance(Router router, AccountSource accountSource) {
    return new GroupPostDeeplinkImpl(router, accountSource);
  }
}
