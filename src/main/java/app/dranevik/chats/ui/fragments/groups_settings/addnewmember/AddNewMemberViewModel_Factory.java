/*
 * Builds AddNewMemberViewModel instances from four providers: the discover remote repository, the
 * group-settings use cases, the app info source and the SavedStateHandle. The constructor only
 * stores the providers, and nothing is resolved until get(). get() then pulls one value from each
 * provider and hands them to newInstance in the fixed constructor order. create is a static
 * alternative to the constructor, and newInstance lets code that already holds the dependencies
 * build the view model directly.
 */
package app.dranevik.chats.ui.fragments.groups_settings.addnewmember;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.chat.api.network.DiscoverRemoteRepository;
import app.dranevik.feature.chat.usecase.MessageUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddNewMemberViewModel_Factory implements Factory<AddNewMemberViewModel> {
  // Providers are kept instead of values, so each get() asks them again. Whether that yields a new
  // or a shared object depends on each binding's scope.
  private final Provider<DiscoverRemoteRepository> discoverRemoteRepositoryProvider;

  private final Provider<MessageUseCases.GroupSettings> groupSettingsUseCaseProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddNewMemberViewModel_Factory(
      Provider<DiscoverRemoteRepository> discoverRemoteRepositoryProvider,
      Provider<MessageUseCases.GroupSettings> groupSettingsUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.discoverRemoteRepositoryProvider = discoverRemoteRepositoryProvider;
    this.groupSettingsUseCaseProvider = groupSettingsUseCaseProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Each call resolves all four providers in argument order and builds a fresh view model. If a
  // provider throws, construction stops before newInstance runs.
  @Override
  public AddNewMemberViewModel get() {
    return newInstance(discoverRemoteRepositoryProvider.get(), groupSettingsUseCaseProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static AddNewMemberViewModel_Factory create(
      Provider<DiscoverRemoteRepository> discoverRemoteRepositoryProvider,
      Provider<MessageUseCases.GroupSettings> groupSettingsUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddNewMemberViewModel_Factory(discoverRemoteRepositoryProvider, groupSettingsUseCaseProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  // The argument order must match the AddNewMemberViewModel constructor, because the values are
  // passed straight through without any checks.
  public static AddNewMemberViewModel newInstance(DiscoverRemoteRepository discoverRemoteRepository,
      MessageUseCases.GroupSettings groupSettingsUseCase, AppInfoSource appInfoSource,
      SavedStateHandle savedStateHandle) {
    return new AddNewMemberViewModel(discoverRemoteRepository, groupSettingsUseCase, appInfoSource, savedStateHandle);
  }
}
