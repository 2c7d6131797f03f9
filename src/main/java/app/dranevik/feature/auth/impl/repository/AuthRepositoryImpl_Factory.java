/*
 * Builds AuthRepositoryImpl objects for Dagger from providers of coroutine dispatchers, a response
 * handler and the AuthApi. get() resolves all three and forwards them to newInstance, which calls
 * the constructor. create builds the factory itself from the providers.
 */
package app.dranevik.feature.auth.impl.repository;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.auth.impl.rest.AuthApi;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  private final Provider<AuthApi> authApiProvider;

  public AuthRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider, Provider<AuthApi> authApiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    return newInstance(dispatchersProvider.get(), responseHandlerProvider.get(), authApiProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResponseHandler> responseHandlerProvider, Provider<AuthApi> authApiProvider) {
    return new AuthRepositoryImpl_Factory(dispatchersProvider, responseHandlerProvider, authApiProvider);
  }

  /**
   * Builds a repository directly for callers that already hold the three dependencies; the
   * parameter order follows the AuthRepositoryImpl constructor.
   */
  public static AuthRepositoryImpl newInstance(CoroutineDispatchers dispatchers,
      ResponseHandler responseHandler, AuthApi authApi) {
    return new AuthRepositoryImpl(dispatchers, responseHandler, authApi);
  }
}
