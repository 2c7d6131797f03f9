/*
 * Supplies OpenChatTracker instances to Dagger from two providers, one for CoroutineDispatchers
 * and one for a CoroutineScope. Both are read on each get call and passed to the constructor. The
 * static create wraps given providers in a factory, and newInstance builds the tracker without any
 * providers.
 */
package app.dranevik.core;

import app.dranevik.core.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OpenChatTracker_Factory implements Factory<OpenChatTracker> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public OpenChatTracker_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public OpenChatTracker get() {
    // The dispatchers provider is read before the scope provider, matching the constructor's
    // parameter order.
    return newInstance(coroutineDispatchersProvider.get(), coroutineScopeProvider.get());
  }

  public static OpenChatTracker_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new OpenChatTracker_Factory(coroutineDispatchersProvider, coroutineScopeProvider);
  }

  public static OpenChatTracker newInstance(CoroutineDispatchers coroutineDispatchers,
      CoroutineScope coroutineScope) {
    return new OpenChatTracker(coroutineDispatchers, coroutineScope);
  }
}
