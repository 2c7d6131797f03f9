/*
 * Builds HighlightRemoteRepositoryImpl objects for dependency injection from two providers, one
 * for the HighlightAPI and one for CoroutineDispatchers. On each call, get pulls a value from both
 * providers and passes them to newInstance, which calls the constructor. create is the static way
 * to wrap the providers. Nothing is cached here, so any reuse of the repository depends on how
 * this factory is scoped by its caller.
 */
package app.dranevik.feature.highlight.impl.datasource.remote;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.highlight.impl.datasource.remote.service.HighlightAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightRemoteRepositoryImpl_Factory implements Factory<HighlightRemoteRepositoryImpl> {
  private final Provider<HighlightAPI> highlightAPIProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public HighlightRemoteRepositoryImpl_Factory(Provider<HighlightAPI> highlightAPIProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.highlightAPIProvider = highlightAPIProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HighlightRemoteRepositoryImpl get() {
    return newInstance(highlightAPIProvider.get(), dispatchersProvider.get());
  }

  public static HighlightRemoteRepositoryImpl_Factory create(
      Provider<HighlightAPI> highlightAPIProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new HighlightRemoteRepositoryImpl_Factory(highlightAPIProvider, dispatchersProvider);
  }

  /**
   * Can be called directly with ready dependencies, skipping the providers entirely.
   */
  public static HighlightRemoteRepositoryImpl newInstance(HighlightAPI highlightAPI,
      CoroutineDispatchers dispatchers) {
    return new HighlightRemoteRepositoryImpl(highlightAPI, dispatchers);
  }
}
