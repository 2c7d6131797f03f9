/*
 * Creates CountriesRepositoryImpl objects from three providers: an Android Context, a
 * CoroutineDispatchers bundle and a CoroutineScope. Each get call asks every provider for a value,
 * in constructor order, and hands the three values to newInstance, which invokes the constructor
 * with no further injection. The factory keeps no state besides the providers, so any reuse of the
 * repository has to come from caching outside this class.
 */
package app.dranevik.device.countrycode.impl;

import android.content.Context;

import app.dranevik.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CountriesRepositoryImpl_Factory implements Factory<CountriesRepositoryImpl> {
  /**
   * Provider fields are stored untouched and read only when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CountriesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CountriesRepositoryImpl get() {
    // Arguments are fetched in the order context, dispatchers, scope; if one provider throws, the
    // later ones are never called and no repository is built.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static alternative to the constructor; returns a new factory on each call.
   */
  public static CountriesRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CountriesRepositoryImpl_Factory(contextProvider, dispatchersProvider, coroutineScopeProvider);
  }

  /**
   * Returns an instance of {@link CountriesRepositoryImpl} directly, without performing dependency injection.
   */
  public static CountriesRepositoryImpl newInstance(Context context,
      CoroutineDispatchers dispatchers, CoroutineScope coroutineScope) {
    return new CountriesRepositoryImpl(context, dispatchers, coroutineScope);
  }
}
