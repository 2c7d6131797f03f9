/*
 * Supplies LiveUseCaseImpl to Dagger with a single dependency, the message remote repository, read
 * from its provider on each get() and passed to newInstance.
 */
package app.dranevik.feature.chat.usecase.impl;

import app.dranevik.feature.chat.api.network.MessageRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveUseCaseImpl_Factory implements Factory<LiveUseCaseImpl> {
  private final Provider<MessageRemoteRepository> remoteRepositoryProvider;

  public LiveUseCaseImpl_Factory(Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public LiveUseCaseImpl get() {
    // Every call builds a new LiveUseCaseImpl around whatever repository the provider returns at
    // that moment.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static LiveUseCaseImpl_Factory create(
      Provider<MessageRemoteRepository> remoteRepositoryProvider) {
    return new LiveUseCaseImpl_Factory(remoteRepositoryProvider);
  }

  public static LiveUseCaseImpl newInstance(MessageRemoteRepository remoteRepository) {
    return new LiveUseCaseImpl(remoteRepository);
  }
}
