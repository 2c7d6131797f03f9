/*
 * Builds BroadcastMembersViewModel instances from three providers. Each get call reads the account
 * source, the tags-members use case and the SavedStateHandle in that order, then passes them to
 * newInstance, which invokes the constructor.
 */
package app.dranevik.chats.ui.fragments.broadcast_members;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.whitelabel.onboarding.usecase.TagsMembersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastMembersViewModel_Factory implements Factory<BroadcastMembersViewModel> {
  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<TagsMembersUseCase> tagsMembersUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BroadcastMembersViewModel_Factory(Provider<AccountSource> accountSourceProvider,
      Provider<TagsMembersUseCase> tagsMembersUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accountSourceProvider = accountSourceProvider;
    this.tagsMembersUseCaseProvider = tagsMembersUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BroadcastMembersViewModel get() {
    // Creates a new view model on every call. The providers are queried left to right when get
    // runs, not when the factory is built.
    return newInstance(accountSourceProvider.get(), tagsMembersUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static BroadcastMembersViewModel_Factory create(
      Provider<AccountSource> accountSourceProvider,
      Provider<TagsMembersUseCase> tagsMembersUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BroadcastMembersViewModel_Factory(accountSourceProvider, tagsMembersUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order must match the BroadcastMembersViewModel constructor, since values are passed
   * positionally. The create method and the constructor store the providers without reading them.
   */
  public static BroadcastMembersViewModel newInstance(AccountSource accountSource,
      TagsMembersUseCase tagsMembersUseCase, SavedStateHandle savedStateHandle) {
    return new BroadcastMembersViewModel(accountSource, tagsMembersUseCase, savedStateHandle);
  }
}
