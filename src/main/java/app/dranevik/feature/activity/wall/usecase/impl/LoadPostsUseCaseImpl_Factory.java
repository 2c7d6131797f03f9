/*
 * Builds LoadPostsUseCaseImpl for Dagger, passing it the PostPagingSource Provider itself rather
 * than a resolved PostPagingSource.
 */
package app.dranevik.feature.activity.wall.usecase.impl;

import app.dranevik.feature.activity.wall.usecase.PostPagingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPostsUseCaseImpl_Factory implements Factory<LoadPostsUseCaseImpl> {
  private final Provider<PostPagingSource> postPagingSourceProvider;

  public LoadPostsUseCaseImpl_Factory(Provider<PostPagingSource> postPagingSourceProvider) {
    this.postPagingSourceProvider = postPagingSourceProvider;
  }

  @Override
  public LoadPostsUseCaseImpl get() {
    // The provider is passed on unresolved, so the use case decides when and how often to call
    // get() on it instead of being fixed to one paging source at construction.
    return newInstance(postPagingSourceProvider);
  }

  public static LoadPostsUseCaseImpl_Factory create(
      Provider<PostPagingSource> postPagingSourceProvider) {
    return new LoadPostsUseCaseImpl_Factory(postPagingSourceProvider);
  }

  public static LoadPostsUseCaseImpl newInstance(
      Provider<PostPagingSource> postPagingSourceProvider) {
    return new LoadPostsUseCaseImpl(postPagingSourceProvider);
  }
}
