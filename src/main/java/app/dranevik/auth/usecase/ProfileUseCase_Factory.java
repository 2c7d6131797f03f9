/*
 * Builds ProfileUseCase objects for Dagger. The two providers are stored when the factory is
 * built. Each get() call pulls a repository and a response handler from them and passes both to
 * newInstance, which calls the ProfileUseCase constructor. create is the static way to wrap a pair
 * of providers in a new factory.
 */
package app.dranevik.auth.usecase;

import app.dranevik.feature.profile.api.ProfileRepository;
import app.dranevik.network.ResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ResponseHandler> responseHandlerProvider;

  public ProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public ProfileUseCase get() {
    // Both providers are asked again on every call. Whether the repository and handler are shared
    // between use cases therefore depends on how those providers are scoped, not on this factory.
    return newInstance(profileRepositoryProvider.get(), responseHandlerProvider.get());
  }

  public static ProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ResponseHandler> responseHandlerProvider) {
    return new ProfileUseCase_Factory(profileRepositoryProvider, responseHandlerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without going through
   * providers.
   */
  public static ProfileUseCase newInstance(ProfileRepository profileRepository,
      ResponseHandler responseHandler) {
    return new ProfileUseCase(profileRepository, responseHandler);
  }
}
