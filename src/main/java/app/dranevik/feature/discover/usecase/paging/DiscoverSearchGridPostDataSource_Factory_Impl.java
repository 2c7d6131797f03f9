/*
 * Adapts DiscoverSearchGridPostDataSource_Factory to the DiscoverSearchGridPostDataSource.Factory
 * interface, so callers pass only the query; the static create wraps one adapter so its Provider
 * returns that same adapter each time.
 */
package app.dranevik.feature.discover.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverSearchGridPostDataSource_Factory_Impl implements DiscoverSearchGridPostDataSource.Factory {
  private final DiscoverSearchGridPostDataSource_Factory delegateFactory;

  DiscoverSearchGridPostDataSource_Factory_Impl(
      DiscoverSearchGridPostDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverSearchGridPostDataSource create(String query) {
    return delegateFactory.get(query);
  }

  /**
   * Static overload of create: it takes the delegate and returns a Provider rather than a data
   * source.
   */
  public static Provider<DiscoverSearchGridPostDataSource.Factory> create(
      DiscoverSearchGridPostDataSource_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverSearchGridPostDataSource_Factory_Impl(delegateFactory));
  }
}
