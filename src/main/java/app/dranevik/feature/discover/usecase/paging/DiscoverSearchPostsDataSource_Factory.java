/*
 * Builds DiscoverSearchPostsDataSource objects from a query given at call time and a
 * DiscoverPostsGenericSearch drawn from the Provider; get gathers both, newInstance constructs,
 * and the static create only wraps a Provider.
 */
package app.dranevik.feature.discover.usecase.paging;

import app.dranevik.feature.discover.usecase.posts.DiscoverPostsGenericSearch;

import javax.inject.Provider;

public final class DiscoverSearchPostsDataSource_Factory {
  private final Provider<DiscoverPostsGenericSearch> useCaseProvider;

  public DiscoverSearchPostsDataSource_Factory(
      Provider<DiscoverPostsGenericSearch> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public DiscoverSearchPostsDataSource get(String query) {
    // A use case is requested per call, not once in the constructor, and a new data source is
    // built each time.
    return newInstance(query, useCaseProvider.get());
  }

  public static DiscoverSearchPostsDataSource_Factory create(
      Provider<DiscoverPostsGenericSearch> useCaseProvider) {
    return new DiscoverSearchPostsDataSource_Factory(useCaseProvider);
  }

  public static DiscoverSearchPostsDataSource newInstance(String query,
      DiscoverPostsGenericSearch useCase) {
    return new DiscoverSearchPostsDataSource(query, useCase);
  }
}
