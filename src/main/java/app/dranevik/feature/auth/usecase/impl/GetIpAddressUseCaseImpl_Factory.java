/*
 * Supplies GetIpAddressUseCaseImpl objects to Dagger by resolving the stored AuthRepository
 * provider in get() and passing the value to newInstance.
 */
package app.dranevik.feature.auth.usecase.impl;

import app.dranevik.feature.auth.api.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIpAddressUseCaseImpl_Factory implements Factory<GetIpAddressUseCaseImpl> {
  /**
   * The field is named authRepositoryProvider, while newInstance names the resolved value
   * repository; both refer to the same AuthRepository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetIpAddressUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetIpAddressUseCaseImpl get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetIpAddressUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetIpAddressUseCaseImpl_Factory(authRepositoryProvider);
  }

  public static GetIpAddressUseCaseImpl newInstance(AuthRepository repository) {
    return new GetIpAddressUseCaseImpl(repository);
  }
}
