/*
 * Supplies UserLiveRemoteRepositoryImpl instances to Dagger. On each get() call it resolves a
 * single UserLiveApi provider and passes the result to the constructor through newInstance.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote;

import app.dranevik.feature.activity.wall.impl.datasource.remote.api.UserLiveApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLiveRemoteRepositoryImpl_Factory implements Factory<UserLiveRemoteRepositoryImpl> {
  private final Provider<UserLiveApi> userLiveApiProvider;

  public UserLiveRemoteRepositoryImpl_Factory(Provider<UserLiveApi> userLiveApiProvider) {
    this.userLiveApiProvider = userLiveApiProvider;
  }

  @Override
  public UserLiveRemoteRepositoryImpl get() {
    // Nothing is cached here: two get() calls give two repositories, which share one UserLiveApi
    // only if its binding returns the same object.
    return newInstance(userLiveApiProvider.get());
  }

  public static UserLiveRemoteRepositoryImpl_Factory create(
      Provider<UserLiveApi> userLiveApiProvider) {
    return new UserLiveRemoteRepositoryImpl_Factory(userLiveApiProvider);
  }

  public static UserLiveRemoteRepositoryImpl newInstance(UserLiveApi userLiveApi) {
    return new UserLiveRemoteRepositoryImpl(userLiveApi);
  }
}
