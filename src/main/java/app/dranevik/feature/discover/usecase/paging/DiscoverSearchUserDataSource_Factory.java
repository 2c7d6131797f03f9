/*
 * Builds DiscoverSearchUserDataSource objects: get takes the query from the caller and a
 * DiscoverUserGenericSearch from the Provider, then newInstance hands both to the constructor.
 */
package app.dranevik.feature.discover.usecase.paging;

import app.dranevik.feature.discover.usecase.users.DiscoverUserGenericSearch;

import javax.inject.Provider;

public final class DiscoverSearchUserDataSource_Factory {
  private final Provider<DiscoverUserGenericSearch> useCaseProvider;

  public DiscoverSearchUserDataSource_Factory(
      Provider<DiscoverUserGenericSearch> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public DiscoverSearchUserDataSource get(String query) {
    return newInstance(query, useCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; the Provider is not asked for anything until get runs.
   */
  public static DiscoverSearchUserDataSource_Factory create(
      Provider<DiscoverUserGenericSearch> useCaseProvider) {
    return new DiscoverSearchUserDataSource_Factory(useCaseProvider);
  }

  public static DiscoverSearchUserDataSource newInstance(String query,
      DiscoverUserGenericSearch useCase) {
    return new DiscoverSearchUserDataSource(query, useCase);
  }
}
