/*
 * Builds GroupDetailsViewModel instances for Dagger from six providers. The constructor only
 * stores the providers, and each get() call resolves all six and passes the results to
 * newInstance, which is the only place that calls the view model constructor. create is a static
 * equivalent of the constructor. Field order, both parameter lists and the argument order all
 * follow the view model constructor, so a change there must be repeated in each of them. Nothing
 * is cached, so whether two view models share a dependency depends only on what the providers
 * return.
 */
package app.dranevik.groups.ui.fragments.details;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppConfig;
import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailsViewModel_Factory implements Factory<GroupDetailsViewModel> {
  private final Provider<GroupDetailsContract.Router> routerProvider;

  private final Provider<GroupUseCase.GroupMemberList> groupMembersUseProvider;

  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until the first get(),
   * and a provider that throws fails only then.
   */
  public GroupDetailsViewModel_Factory(Provider<GroupDetailsContract.Router> routerProvider,
      Provider<GroupUseCase.GroupMemberList> groupMembersUseProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<AppConfig> appConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    this.routerProvider = routerProvider;
    this.groupMembersUseProvider = groupMembersUseProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
  }

  /**
   * Providers are resolved when this method is called, not at construction, so one factory can
   * build many view models and each call returns a new GroupDetailsViewModel. Java evaluates the
   * arguments left to right, so if one provider throws, the providers before it have already run
   * and no view model is made.
   */
  @Override
  public GroupDetailsViewModel get() {
    return newInstance(routerProvider.get(), groupMembersUseProvider.get(), updateMemberUseCaseProvider.get(), appConfigProvider.get(), savedStateHandleProvider.get(), appInfoSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters. It adds no checks, so a null
   * provider only fails later, when get() calls it.
   */
  public static GroupDetailsViewModel_Factory create(
      Provider<GroupDetailsContract.Router> routerProvider,
      Provider<GroupUseCase.GroupMemberList> groupMembersUseProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<AppConfig> appConfigProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppInfoSource> appInfoSourceProvider) {
    return new GroupDetailsViewModel_Factory(routerProvider, groupMembersUseProvider, updateMemberUseCaseProvider, appConfigProvider, savedStateHandleProvider, appInfoSourceProvider);
  }

  /**
   * Builds a view model directly from dependencies that are already resolved, with no providers
   * involved, and passes each argument through unchanged in the same position.
   */
  public static GroupDetailsViewModel newInstance(GroupDetailsContract.Router router,
      GroupUseCase.GroupMemberList groupMembersUse,
      GroupUseCase.UpdateMember updateMemberUseCase, AppConfig appConfig,
      SavedStateHandle savedStateHandle, AppInfoSource appInfoSource) {
    return new GroupDetailsViewModel(router, groupMembersUse, updateMemberUseCase, appConfig, savedStateHandle, appInfoSource);
  }
}
