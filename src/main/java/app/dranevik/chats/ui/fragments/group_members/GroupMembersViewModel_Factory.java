/*
 * Builds GroupMembersViewModel instances for Dagger from four providers, one for each constructor
 * argument. The constructor and create only store the providers. Each get call resolves all four
 * and passes the values, in constructor order, to newInstance, which returns a new view model
 * every time.
 */
package app.dranevik.chats.ui.fragments.group_members;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.usecase.MessageUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersViewModel_Factory implements Factory<GroupMembersViewModel> {
  private final Provider<GroupMembersContract.Router> routerProvider;

  private final Provider<MessageUseCases.GroupMembersUseCase> groupMembersUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  /**
   * Resolved on each get like the other providers, so the view model receives whichever
   * SavedStateHandle this provider supplies when the view model is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GroupMembersViewModel_Factory(Provider<GroupMembersContract.Router> routerProvider,
      Provider<MessageUseCases.GroupMembersUseCase> groupMembersUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.groupMembersUseCaseProvider = groupMembersUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GroupMembersViewModel get() {
    // Providers are queried left to right in field order, each once per call.
    return newInstance(routerProvider.get(), groupMembersUseCaseProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static GroupMembersViewModel_Factory create(
      Provider<GroupMembersContract.Router> routerProvider,
      Provider<MessageUseCases.GroupMembersUseCase> groupMembersUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupMembersViewModel_Factory(routerProvider, groupMembersUseCaseProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path from values already resolved. get routes through it, so the mapping
   * of arguments to the constructor sits in a single place.
   */
  public static GroupMembersViewModel newInstance(GroupMembersContract.Router router,
      MessageUseCases.GroupMembersUseCase groupMembersUseCase, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    return new GroupMembersViewModel(router, groupMembersUseCase, accountSource, savedStateHandle);
  }
}
