/*
 * Adapts BlockedAccountsPagingSource_Factory to the BlockedAccountsPagingSource.Factory interface
 * by delegating create to the delegate's get.
 */
package app.dranevik.feature.profile.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BlockedAccountsPagingSource_Factory_Impl implements BlockedAccountsPagingSource.Factory {
  private final BlockedAccountsPagingSource_Factory delegateFactory;

  BlockedAccountsPagingSource_Factory_Impl(BlockedAccountsPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BlockedAccountsPagingSource create() {
    return delegateFactory.get();
  }

  public static Provider<BlockedAccountsPagingSource.Factory> create(BlockedAccountsPagingSource_Factory delegateFactory) {
    // The Impl is wrapped in an InstanceFactory, a Provider that always returns this same instance
    // rather than building a new one.
    return InstanceFactory.create(new BlockedAccountsPagingSource_Factory_Impl(delegateFactory));
  }
}
