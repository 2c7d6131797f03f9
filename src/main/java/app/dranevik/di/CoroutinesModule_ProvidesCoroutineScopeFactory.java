/*
 * Builds a CoroutineScope by passing the CoroutineDispatchers obtained from the stored provider
 * into CoroutinesModule.providesCoroutineScope. Every get call fetches dispatchers and calls the
 * module method anew, so any reuse of the scope has to come from caching outside this factory.
 */
package app.dranevik.di;

import app.dranevik.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * Source of the scope's dispatchers; kept as a provider so it is only resolved when get runs.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public CoroutinesModule_ProvidesCoroutineScopeFactory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(dispatchersProvider.get());
  }

  public static CoroutinesModule_ProvidesCoroutineScopeFactory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CoroutinesModule_ProvidesCoroutineScopeFactory(dispatchersProvider);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatchers dispatchers) {
    // Fails with an exception right here if the module returns null instead of a scope.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesCoroutineScope(dispatchers));
  }
}
