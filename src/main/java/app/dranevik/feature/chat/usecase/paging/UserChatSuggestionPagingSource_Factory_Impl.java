/*
 * Exposes UserChatSuggestionPagingSource_Factory through the
 * UserChatSuggestionPagingSource.Factory interface, so callers supply only the query and the
 * delegate adds the use case.
 */
package app.dranevik.feature.chat.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserChatSuggestionPagingSource_Factory_Impl implements UserChatSuggestionPagingSource.Factory {
   private final UserChatSuggestionPagingSource_Factory delegateFactory;

   UserChatSuggestionPagingSource_Factory_Impl(UserChatSuggestionPagingSource_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   @Override
   public UserChatSuggestionPagingSource create(String query) {
      return this.delegateFactory.get(query);
   }

   /**
    * Builds a single adapter and wraps it in a Provider that returns that instance on every get.
    */
   public static Provider<UserChatSuggestionPagingSource.Factory> create(UserChatSuggestionPagingSource_Factory delegateFactory) {
      return InstanceFactory.create(new UserChatSuggestionPagingSource_Factory_Impl(delegateFactory));
   }
}
