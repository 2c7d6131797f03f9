/*
 * Builds GroupHandoffViewModel instances from five providers: the GroupSettingsContract router,
 * the group-members and group-settings use cases, the account source and the SavedStateHandle. The
 * constructor only stores the providers, and each get() resolves every one of them and forwards
 * the values to newInstance. The router comes from GroupSettingsContract rather than a general
 * navigation library, so it is whatever binding that contract type has. create offers a static way
 * to build the factory, and newInstance builds the view model from ready values.
 */
package app.dranevik.chats.ui.fragments.groups_settings.handoff;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.chat.usecase.MessageUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupHandoffViewModel_Factory implements Factory<GroupHandoffViewModel> {
  // Providers are stored unresolved. Each get() asks every provider again, and the binding scope
  // decides whether the result is new or shared.
  private final Provider<GroupSettingsContract.Router> routerProvider;

  private final Provider<MessageUseCases.GroupMembersUseCase> groupMembersUseCaseProvider;

  private final Provider<MessageUseCases.GroupSettings> groupSettingsUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GroupHandoffViewModel_Factory(Provider<GroupSettingsContract.Router> routerProvider,
      Provider<MessageUseCases.GroupMembersUseCase> groupMembersUseCaseProvider,
      Provider<MessageUseCases.GroupSettings> groupSettingsUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.groupMembersUseCaseProvider = groupMembersUseCaseProvider;
    this.groupSettingsUseCaseProvider = groupSettingsUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Resolves the providers in constructor order: router, members use case, settings use case,
  // account source, then saved state. An exception from any one of them stops construction.
  @Override
  public GroupHandoffViewModel get() {
    return newInstance(routerProvider.get(), groupMembersUseCaseProvider.get(), groupSettingsUseCaseProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static GroupHandoffViewModel_Factory create(
      Provider<GroupSettingsContract.Router> routerProvider,
      Provider<MessageUseCases.GroupMembersUseCase> groupMembersUseCaseProvider,
      Provider<MessageUseCases.GroupSettings> groupSettingsUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupHandoffViewModel_Factory(routerProvider, groupMembersUseCaseProvider, groupSettingsUseCaseProvider, accountSourceProvider, savedStateHandleProvider);
  }

  // The parameter order mirrors the GroupHandoffViewModel constructor, and the two use-case types
  // must not be swapped, since each has its own type.
  public static GroupHandoffViewModel newInstance(GroupSettingsContract.Router router,
      MessageUseCases.GroupMembersUseCase groupMembersUseCase,
      MessageUseCases.GroupSettings groupSettingsUseCase, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    return new GroupHandoffViewModel(router, groupMembersUseCase, groupSettingsUseCase, accountSource, savedStateHandle);
  }
}
