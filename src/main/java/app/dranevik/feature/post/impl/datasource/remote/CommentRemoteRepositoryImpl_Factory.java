/*
 * Supplies CommentRemoteRepositoryImpl to Dagger by asking a CommentAPI provider for a value on
 * each get and passing it to the constructor; create builds the factory, and newInstance builds
 * the repository directly without a provider.
 */
package app.dranevik.feature.post.impl.datasource.remote;

import app.dranevik.feature.post.impl.datasource.remote.service.CommentAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRemoteRepositoryImpl_Factory implements Factory<CommentRemoteRepositoryImpl> {
  private final Provider<CommentAPI> commentAPIProvider;

  public CommentRemoteRepositoryImpl_Factory(Provider<CommentAPI> commentAPIProvider) {
    this.commentAPIProvider = commentAPIProvider;
  }

  @Override
  public CommentRemoteRepositoryImpl get() {
    // Nothing is cached, so each call builds a new repository.
    return newInstance(commentAPIProvider.get());
  }

  public static CommentRemoteRepositoryImpl_Factory create(Provider<CommentAPI> commentAPIProvider) {
    return new CommentRemoteRepositoryImpl_Factory(commentAPIProvider);
  }

  public static CommentRemoteRepositoryImpl newInstance(CommentAPI commentAPI) {
    return new CommentRemoteRepositoryImpl(commentAPI);
  }
}
