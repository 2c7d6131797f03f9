/*
 * Builds DiscoverSearchRecentUserDataSource objects from two call-time strings, query and tag,
 * plus a DiscoverUserRecentSearch drawn from the Provider on each get; newInstance passes all
 * three to the constructor in that order.
 */
package app.dranevik.feature.discover.usecase.paging;

import app.dranevik.feature.discover.usecase.users.DiscoverUserRecentSearch;

import javax.inject.Provider;

public final class DiscoverSearchRecentUserDataSource_Factory {
  private final Provider<DiscoverUserRecentSearch> useCaseProvider;

  public DiscoverSearchRecentUserDataSource_Factory(
      Provider<DiscoverUserRecentSearch> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public DiscoverSearchRecentUserDataSource get(String query, String tag) {
    // query and tag are both Strings, so an accidental swap anywhere along this chain compiles
    // without complaint.
    return newInstance(query, tag, useCaseProvider.get());
  }

  public static DiscoverSearchRecentUserDataSource_Factory create(
      Provider<DiscoverUserRecentSearch> useCaseProvider) {
    return new DiscoverSearchRecentUserDataSource_Factory(useCaseProvider);
  }

  public static DiscoverSearchRecentUserDataSource newInstance(String query, String tag,
      DiscoverUserRecentSearch useCase) {
    return new DiscoverSearchRecentUserDataSource(query, tag, useCase);
  }
}
