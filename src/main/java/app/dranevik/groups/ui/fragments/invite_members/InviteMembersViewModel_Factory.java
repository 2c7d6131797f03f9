/*
 * Builds InviteMembersViewModel instances from five providers: a router, a factory for the paged
 * user search source, the member-creation use case, an app info source and a SavedStateHandle.
 * create captures the providers, and each get call resolves every provider in constructor order
 * before handing the values to newInstance. The factory keeps no instance between calls, so any
 * sharing of dependencies comes from the providers' own scoping.
 */
package app.dranevik.groups.ui.fragments.invite_members;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.groups.usecase.impl.CreateMemberUseCaseImpl;
import app.dranevik.feature.profile.usecase.paging.AccountGetUsersPagingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteMembersViewModel_Factory implements Factory<InviteMembersViewModel> {
  private final Provider<InviteMembersContract.Router> routerProvider;

  /**
   * This holds a provider of a paging-source factory, not of a paging source, so the view model
   * receives something that can create search sources rather than one fixed source.
   */
  private final Provider<AccountGetUsersPagingSource.Factory> searchUsersPagingFactoryProvider;

  /**
   * This provider is typed to the concrete CreateMemberUseCaseImpl class, unlike the GroupUseCase
   * interface types used elsewhere, so the graph must bind that class itself.
   */
  private final Provider<CreateMemberUseCaseImpl> createMemberUseCaseProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InviteMembersViewModel_Factory(Provider<InviteMembersContract.Router> routerProvider,
      Provider<AccountGetUsersPagingSource.Factory> searchUsersPagingFactoryProvider,
      Provider<CreateMemberUseCaseImpl> createMemberUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.searchUsersPagingFactoryProvider = searchUsersPagingFactoryProvider;
    this.createMemberUseCaseProvider = createMemberUseCaseProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InviteMembersViewModel get() {
    // The argument order must match the InviteMembersViewModel constructor. A new constructor
    // parameter needs a provider field here and a matching argument in both create and
    // newInstance.
    return newInstance(routerProvider.get(), searchUsersPagingFactoryProvider.get(), createMemberUseCaseProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static InviteMembersViewModel_Factory create(
      Provider<InviteMembersContract.Router> routerProvider,
      Provider<AccountGetUsersPagingSource.Factory> searchUsersPagingFactoryProvider,
      Provider<CreateMemberUseCaseImpl> createMemberUseCaseProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InviteMembersViewModel_Factory(routerProvider, searchUsersPagingFactoryProvider, createMemberUseCaseProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  /**
   * newInstance skips providers entirely and suits callers that already hold resolved values.
   */
  public static InviteMembersViewModel newInstance(InviteMembersContract.Router router,
      AccountGetUsersPagingSource.Factory searchUsersPagingFactory,
      CreateMemberUseCaseImpl createMemberUseCase, AppInfoSource appInfoSource,
      SavedStateHandle savedStateHandle) {
    return new InviteMembersViewModel(router, searchUsersPagingFactory, createMemberUseCase, appInfoSource, savedStateHandle);
  }
}
