/*
 * Builds UserChatSuggestionUseCaseImpl objects from two providers, the discover remote repository
 * and coroutine dispatchers. create stores them; get resolves both and passes the values to
 * newInstance, which calls the constructor.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.chat.api.network.DiscoverRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserChatSuggestionUseCaseImpl_Factory implements Factory<UserChatSuggestionUseCaseImpl> {
  private final Provider<DiscoverRemoteRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public UserChatSuggestionUseCaseImpl_Factory(
      Provider<DiscoverRemoteRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserChatSuggestionUseCaseImpl get() {
    // Resolves the repository before the dispatchers on each call and returns a new use case every
    // time.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static UserChatSuggestionUseCaseImpl_Factory create(
      Provider<DiscoverRemoteRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UserChatSuggestionUseCaseImpl_Factory(repositoryProvider, dispatchersProvider);
  }

  /**
   * Takes the values directly, for callers that bypass the providers.
   */
  public static UserChatSuggestionUseCaseImpl newInstance(DiscoverRemoteRepository repository,
      CoroutineDispatchers dispatchers) {
    return new UserChatSuggestionUseCaseImpl(repository, dispatchers);
  }
}
