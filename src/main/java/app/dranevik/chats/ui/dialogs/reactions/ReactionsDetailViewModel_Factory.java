/*
 * Builds ReactionsDetailViewModel instances from six dependency providers. The constructor or
 * create stores the providers without reading them. Each get call then pulls one value from every
 * provider in declaration order and hands them to newInstance, which calls the view model
 * constructor. Callers that already hold the six values can call newInstance directly and skip the
 * providers.
 */
package app.dranevik.chats.ui.dialogs.reactions;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.usecase.ReactionUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionsDetailViewModel_Factory implements Factory<ReactionsDetailViewModel> {
  /**
   * Supplies the LoadReactionsDetailsByMessageId use case, which becomes the first constructor
   * argument. Fields are matched to parameters by position and type, not by name.
   */
  private final Provider<ReactionUseCases.LoadReactionsDetailsByMessageId> reactionsByMessageUseCaseProvider;

  private final Provider<ReactionUseCases.LoadReactionsByMessageId> loadReactionsByMessageIdProvider;

  private final Provider<ReactionUseCases.RemoveReactionsByMessageId> removeReactionUseCaseProvider;

  private final Provider<ReactionsDetailContract.Router> routerProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Supplies the last view model argument. It is read only when get runs, so each instance
   * receives whatever SavedStateHandle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReactionsDetailViewModel_Factory(
      Provider<ReactionUseCases.LoadReactionsDetailsByMessageId> reactionsByMessageUseCaseProvider,
      Provider<ReactionUseCases.LoadReactionsByMessageId> loadReactionsByMessageIdProvider,
      Provider<ReactionUseCases.RemoveReactionsByMessageId> removeReactionUseCaseProvider,
      Provider<ReactionsDetailContract.Router> routerProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.reactionsByMessageUseCaseProvider = reactionsByMessageUseCaseProvider;
    this.loadReactionsByMessageIdProvider = loadReactionsByMessageIdProvider;
    this.removeReactionUseCaseProvider = removeReactionUseCaseProvider;
    this.routerProvider = routerProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReactionsDetailViewModel get() {
    return newInstance(reactionsByMessageUseCaseProvider.get(), loadReactionsByMessageIdProvider.get(), removeReactionUseCaseProvider.get(), routerProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Unlike the key factory, this returns a fresh factory on each call rather than a shared
   * instance, because each factory holds its own providers.
   */
  public static ReactionsDetailViewModel_Factory create(
      Provider<ReactionUseCases.LoadReactionsDetailsByMessageId> reactionsByMessageUseCaseProvider,
      Provider<ReactionUseCases.LoadReactionsByMessageId> loadReactionsByMessageIdProvider,
      Provider<ReactionUseCases.RemoveReactionsByMessageId> removeReactionUseCaseProvider,
      Provider<ReactionsDetailContract.Router> routerProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReactionsDetailViewModel_Factory(reactionsByMessageUseCaseProvider, loadReactionsByMessageIdProvider, removeReactionUseCaseProvider, routerProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Argument order here must match the ReactionsDetailViewModel constructor, because get and any
   * direct caller pass the values positionally.
   */
  public static ReactionsDetailViewModel newInstance(
      ReactionUseCases.LoadReactionsDetailsByMessageId reactionsByMessageUseCase,
      ReactionUseCases.LoadReactionsByMessageId loadReactionsByMessageId,
      ReactionUseCases.RemoveReactionsByMessageId removeReactionUseCase,
      ReactionsDetailContract.Router router, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    return new ReactionsDetailViewModel(reactionsByMessageUseCase, loadReactionsByMessageId, removeReactionUseCase, router, accountSource, savedStateHandle);
  }
}
