/*
 * Supplies PostRemoteRepositoryImpl to Dagger: get asks the PostAPI provider for a value and
 * passes it to newInstance, which calls the constructor, so every get yields a new repository.
 */
package app.dranevik.feature.post.impl.datasource.remote;

import app.dranevik.feature.post.impl.datasource.remote.service.PostAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRemoteRepositoryImpl_Factory implements Factory<PostRemoteRepositoryImpl> {
  private final Provider<PostAPI> postAPIProvider;

  public PostRemoteRepositoryImpl_Factory(Provider<PostAPI> postAPIProvider) {
    this.postAPIProvider = postAPIProvider;
  }

  @Override
  public PostRemoteRepositoryImpl get() {
    return newInstance(postAPIProvider.get());
  }

  public static PostRemoteRepositoryImpl_Factory create(Provider<PostAPI> postAPIProvider) {
    return new PostRemoteRepositoryImpl_Factory(postAPIProvider);
  }

  /**
   * Usable without a provider when a PostAPI is already at hand.
   */
  public static PostRemoteRepositoryImpl newInstance(PostAPI postAPI) {
    return new PostRemoteRepositoryImpl(postAPI);
  }
}
