/*
 * Builds PostRemoteRepositoryImpl instances for Dagger from three dependencies: a PostAPI,
 * CoroutineDispatchers and a VerificationSettingsRepository. Each dependency is held as a Provider
 * until get() runs, so nothing is resolved when the factory itself is created. get() resolves the
 * three providers in constructor order and passes the values to newInstance, which calls the
 * constructor directly.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote;

import app.dranevik.core.coroutines.CoroutineDispatchers;
import app.dranevik.feature.activity.wall.impl.datasource.remote.api.PostAPI;
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRemoteRepositoryImpl_Factory implements Factory<PostRemoteRepositoryImpl> {
  private final Provider<PostAPI> postAPIProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider;

  public PostRemoteRepositoryImpl_Factory(Provider<PostAPI> postAPIProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    this.postAPIProvider = postAPIProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.verificationSettingsRepositoryProvider = verificationSettingsRepositoryProvider;
  }

  @Override
  public PostRemoteRepositoryImpl get() {
    // The argument order must match the PostRemoteRepositoryImpl constructor; because the three
    // types differ, putting them out of order would not compile.
    return newInstance(postAPIProvider.get(), dispatchersProvider.get(), verificationSettingsRepositoryProvider.get());
  }

  public static PostRemoteRepositoryImpl_Factory create(Provider<PostAPI> postAPIProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<VerificationSettingsRepository> verificationSettingsRepositoryProvider) {
    return new PostRemoteRepositoryImpl_Factory(postAPIProvider, dispatchersProvider, verificationSettingsRepositoryProvider);
  }

  /**
   * newInstance lets a caller that already holds the three values build the repository without
   * going through providers.
   */
  public static PostRemoteRepositoryImpl newInstance(PostAPI postAPI,
      CoroutineDispatchers dispatchers,
      VerificationSettingsRepository verificationSettingsRepository) {
    return new PostRemoteRepositoryImpl(postAPI, dispatchers, verificationSettingsRepository);
  }
}
