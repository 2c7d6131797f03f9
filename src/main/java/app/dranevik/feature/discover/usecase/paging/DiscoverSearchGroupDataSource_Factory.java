/*
 * Builds DiscoverSearchGroupDataSource objects: get joins the caller's query with a
 * DiscoverGroupGenericSearch taken from the Provider and passes both to newInstance, which only
 * calls the constructor.
 */
package app.dranevik.feature.discover.usecase.paging;

import app.dranevik.feature.discover.usecase.groups.DiscoverGroupGenericSearch;

import javax.inject.Provider;

public final class DiscoverSearchGroupDataSource_Factory {
  private final Provider<DiscoverGroupGenericSearch> useCaseProvider;

  public DiscoverSearchGroupDataSource_Factory(
      Provider<DiscoverGroupGenericSearch> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public DiscoverSearchGroupDataSource get(String query) {
    return newInstance(query, useCaseProvider.get());
  }

  public static DiscoverSearchGroupDataSource_Factory create(
      Provider<DiscoverGroupGenericSearch> useCaseProvider) {
    return new DiscoverSearchGroupDataSource_Factory(useCaseProvider);
  }

  /**
   * Usable directly when a use case is already at hand, skipping the Provider entirely.
   */
  public static DiscoverSearchGroupDataSource newInstance(String query,
      DiscoverGroupGenericSearch useCase) {
    return new DiscoverSearchGroupDataSource(query, useCase);
  }
}
