/*
 * Builds DiscoverSearchGridPostDataSource objects: get pairs a caller-supplied query with a
 * DiscoverGridPostsGenericSearch from the Provider and hands both to newInstance, which calls the
 * constructor.
 */
package app.dranevik.feature.discover.usecase.paging;

import app.dranevik.feature.discover.usecase.grid.DiscoverGridPostsGenericSearch;

import javax.inject.Provider;

public final class DiscoverSearchGridPostDataSource_Factory {
  private final Provider<DiscoverGridPostsGenericSearch> useCaseProvider;

  public DiscoverSearchGridPostDataSource_Factory(
      Provider<DiscoverGridPostsGenericSearch> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public DiscoverSearchGridPostDataSource get(String query) {
    // The Provider is asked on every call, so whether data sources share one use case depends on
    // how that Provider is bound.
    return newInstance(query, useCaseProvider.get());
  }

  public static DiscoverSearchGridPostDataSource_Factory create(
      Provider<DiscoverGridPostsGenericSearch> useCaseProvider) {
    return new DiscoverSearchGridPostDataSource_Factory(useCaseProvider);
  }

  public static DiscoverSearchGridPostDataSource newInstance(String query,
      DiscoverGridPostsGenericSearch useCase) {
    return new DiscoverSearchGridPostDataSource(query, useCase);
  }
}
