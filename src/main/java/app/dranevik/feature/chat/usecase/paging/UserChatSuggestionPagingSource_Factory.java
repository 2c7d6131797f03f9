/*
 * Builds UserChatSuggestionPagingSource objects from a per-call query plus a use case taken from
 * an injected Provider. It follows the same get, create and newInstance pattern as the room list
 * factory.
 */
package app.dranevik.feature.chat.usecase.paging;

import app.dranevik.feature.chat.usecase.UserChatSuggestionUseCase;

import javax.inject.Provider;

public final class UserChatSuggestionPagingSource_Factory {
  private final Provider<UserChatSuggestionUseCase> useCaseProvider;

  public UserChatSuggestionPagingSource_Factory(
      Provider<UserChatSuggestionUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The use case provider is resolved again on every call. The query goes to the constructor
   * unchanged, even when it is null.
   */
  public UserChatSuggestionPagingSource get(String query) {
    return newInstance(query, useCaseProvider.get());
  }

  public static UserChatSuggestionPagingSource_Factory create(
      Provider<UserChatSuggestionUseCase> useCaseProvider) {
    return new UserChatSuggestionPagingSource_Factory(useCaseProvider);
  }

  public static UserChatSuggestionPagingSource newInstance(String query,
      UserChatSuggestionUseCase useCase) {
    return new UserChatSuggestionPagingSource(query, useCase);
  }
}
