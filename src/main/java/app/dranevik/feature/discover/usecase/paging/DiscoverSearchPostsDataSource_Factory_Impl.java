/*
 * Serves DiscoverSearchPostsDataSource.Factory by forwarding each create(query) to
 * DiscoverSearchPostsDataSource_Factory.get; the static create places one adapter in an
 * InstanceFactory so injection sites receive that single adapter.
 */
package app.dranevik.feature.discover.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverSearchPostsDataSource_Factory_Impl implements DiscoverSearchPostsDataSource.Factory {
  /**
   * The use-case Provider lives in this delegate; the adapter itself adds only the interface.
   */
  private final DiscoverSearchPostsDataSource_Factory delegateFactory;

  DiscoverSearchPostsDataSource_Factory_Impl(
      DiscoverSearchPostsDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverSearchPostsDataSource create(String query) {
    return delegateFactory.get(query);
  }

  public static Provider<DiscoverSearchPostsDataSource.Factory> create(
      DiscoverSearchPostsDataSource_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverSearchPostsDataSource_Factory_Impl(delegateFactory));
  }
}
