/*
 * Implements SearchUsersPagingSource.Factory by forwarding create, with its search text and chat
 * flag, to SearchUsersPagingSource_Factory.get.
 */
package app.dranevik.feature.profile.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchUsersPagingSource_Factory_Impl implements SearchUsersPagingSource.Factory {
  private final SearchUsersPagingSource_Factory delegateFactory;

  SearchUsersPagingSource_Factory_Impl(SearchUsersPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchUsersPagingSource create(String searchText, boolean isChat) {
    return delegateFactory.get(searchText, isChat);
  }

  public static Provider<SearchUsersPagingSource.Factory> create(SearchUsersPagingSource_Factory delegateFactory) {
    // InstanceFactory wraps the Impl so every provider lookup returns this same factory object.
    return InstanceFactory.create(new SearchUsersPagingSource_Factory_Impl(delegateFactory));
  }
}
