/*
 * Supplies ActionDispatcher instances to Dagger, each built from the CoroutineDispatchers that the
 * stored provider returns when get is called.
 */
package app.dranevik.core;

import app.dranevik.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionDispatcher_Factory implements Factory<ActionDispatcher> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ActionDispatcher_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public ActionDispatcher get() {
    // Each call asks the provider again and constructs a new ActionDispatcher, because this
    // factory caches nothing.
    return newInstance(coroutineDispatchersProvider.get());
  }

  public static ActionDispatcher_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ActionDispatcher_Factory(coroutineDispatchersProvider);
  }

  /**
   * Lets callers build the dispatcher directly from a dispatchers object without any provider.
   */
  public static ActionDispatcher newInstance(CoroutineDispatchers coroutineDispatchers) {
    return new ActionDispatcher(coroutineDispatchers);
  }
}
