/*
 * Builds AccountSourceImpl objects for Dagger. The constructor stores providers for a context, a
 * dispatcher set and a coroutine scope. get() pulls one value from each provider and hands all
 * three to newInstance, which calls the AccountSourceImpl constructor. create is the static way to
 * build the factory, and newInstance lets callers that already hold the three values skip the
 * providers.
 */
package app.dranevik.feature.auth.impl;

import android.content.Context;

import app.dranevik.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AccountSourceImpl_Factory implements Factory<AccountSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public AccountSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public AccountSourceImpl get() {
    return newInstance(contextProvider.get(), dispatchersProvider.get(), appCoroutineScopeProvider.get());
  }

  public static AccountSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new AccountSourceImpl_Factory(contextProvider, dispatchersProvider, appCoroutineScopeProvider);
  }

  public static AccountSourceImpl newInstance(Context context, CoroutineDispatchers dispatchers,
      CoroutineScope appCoroutineScope) {
    return new AccountSourceImpl(context, dispatchers, appCoroutineScope);
  }
}
