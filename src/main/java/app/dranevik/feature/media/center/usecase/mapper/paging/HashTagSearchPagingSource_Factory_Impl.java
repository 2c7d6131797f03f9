/*
 * Fulfils HashTagSearchPagingSource.Factory by delegating create to
 * HashTagSearchPagingSource_Factory.get, with the key words and cursor passed unchanged.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HashTagSearchPagingSource_Factory_Impl implements HashTagSearchPagingSource.Factory {
  private final HashTagSearchPagingSource_Factory delegateFactory;

  HashTagSearchPagingSource_Factory_Impl(HashTagSearchPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HashTagSearchPagingSource create(String keyWords, String cursor) {
    return delegateFactory.get(keyWords, cursor);
  }

  public static Provider<HashTagSearchPagingSource.Factory> create(
      HashTagSearchPagingSource_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so the returned Provider yields the same object each
    // time it is asked.
    return InstanceFactory.create(new HashTagSearchPagingSource_Factory_Impl(delegateFactory));
  }
}
