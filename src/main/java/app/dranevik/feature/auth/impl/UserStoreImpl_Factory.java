/*
 * Creates UserStoreImpl objects for Dagger from nine providers: six sockets, an account source,
 * the app config and the app info source. get() resolves every provider and passes the results to
 * newInstance in constructor order. create wraps the providers into a factory, and newInstance
 * builds a store directly from ready values.
 */
package app.dranevik.feature.auth.impl;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class UserStoreImpl_Factory implements Factory<UserStoreImpl> {
  /**
   * All six socket providers have the type Provider<Socket>, so only their position ties each one
   * to its role. Swapping two of them here, in create or in newInstance still compiles but gives
   * the store the wrong socket.
   */
  private final Provider<Socket> accountSocketProvider;

  private final Provider<Socket> postSocketProvider;

  private final Provider<Socket> chatSocketProvider;

  private final Provider<Socket> mediaSocketProvider;

  private final Provider<Socket> discoverSocketProvider;

  private final Provider<Socket> gamificationSocketProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  public UserStoreImpl_Factory(Provider<Socket> accountSocketProvider,
      Provider<Socket> postSocketProvider, Provider<Socket> chatSocketProvider,
      Provider<Socket> mediaSocketProvider, Provider<Socket> discoverSocketProvider,
      Provider<Socket> gamificationSocketProvider, Provider<AccountSource> accountSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider) {
    this.accountSocketProvider = accountSocketProvider;
    this.postSocketProvider = postSocketProvider;
    this.chatSocketProvider = chatSocketProvider;
    this.mediaSocketProvider = mediaSocketProvider;
    this.discoverSocketProvider = discoverSocketProvider;
    this.gamificationSocketProvider = gamificationSocketProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  @Override
  public UserStoreImpl get() {
    return newInstance(accountSocketProvider.get(), postSocketProvider.get(), chatSocketProvider.get(), mediaSocketProvider.get(), discoverSocketProvider.get(), gamificationSocketProvider.get(), accountSourceProvider.get(), appConfigProvider.get(), appInfoSourceProvider.get());
  }

  public static UserStoreImpl_Factory create(Provider<Socket> accountSocketProvider,
      Provider<Socket> postSocketProvider, Provider<Socket> chatSocketProvider,
      Provider<Socket> mediaSocketProvider, Provider<Socket> discoverSocketProvider,
      Provider<Socket> gamificationSocketProvider, Provider<AccountSource> accountSourceProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppInfoSource> appInfoSourceProvider) {
    return new UserStoreImpl_Factory(accountSocketProvider, postSocketProvider, chatSocketProvider, mediaSocketProvider, discoverSocketProvider, gamificationSocketProvider, accountSourceProvider, appConfigProvider, appInfoSourceProvider);
  }

  /**
   * The argument order must match the UserStoreImpl constructor exactly, because six adjacent
   * parameters are all Socket and the compiler cannot catch a mix-up.
   */
  public static UserStoreImpl newInstance(Socket accountSocket, Socket postSocket,
      Socket chatSocket, Socket mediaSocket, Socket discoverSocket, Socket gamificationSocket,
      AccountSource accountSource, AppConfig appConfig, AppInfoSource appInfoSource) {
    return new UserStoreImpl(accountSocket, postSocket, chatSocket, mediaSocket, discoverSocket, gamificationSocket, accountSource, appConfig, appInfoSource);
  }
}
