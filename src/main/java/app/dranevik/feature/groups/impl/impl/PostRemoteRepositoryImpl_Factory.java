/*
 * Builds PostRemoteRepositoryImpl objects from a PostAPI provider. get resolves the PostAPI and
 * newInstance runs the constructor, so callers can also build one directly from a PostAPI.
 */
package app.dranevik.feature.groups.impl.impl;

import app.dranevik.feature.groups.api.PostAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRemoteRepositoryImpl_Factory implements Factory<PostRemoteRepositoryImpl> {
  private final Provider<PostAPI> postAPIProvider;

  public PostRemoteRepositoryImpl_Factory(Provider<PostAPI> postAPIProvider) {
    this.postAPIProvider = postAPIProvider;
  }

  @Override
  public PostRemoteRepositoryImpl get() {
    // A new repository is made on every call.
    return newInstance(postAPIProvider.get());
  }

  public static PostRemoteRepositoryImpl_Factory create(Provider<PostAPI> postAPIProvider) {
    return new PostRemoteRepositoryImpl_Factory(postAPIProvider);
  }

  public static PostRemoteRepositoryImpl newInstance(PostAPI postAPI) {
    return new PostRemoteRepositoryImpl(postAPI);
  }
}
