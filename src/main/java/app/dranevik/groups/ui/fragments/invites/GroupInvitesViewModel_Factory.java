/*
 * Builds GroupInvitesViewModel instances from seven providers. These are a router, use cases to
 * fetch member invites, update a member and create a member, an account source, an app info source
 * and a SavedStateHandle. create wraps the providers once. Every get call resolves all seven in
 * constructor order and passes the values to newInstance, which calls the constructor directly. No
 * view model is cached, and no provider is called outside get, so dependencies are looked up only
 * when a view model is requested.
 */
package app.dranevik.groups.ui.fragments.invites;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInvitesViewModel_Factory implements Factory<GroupInvitesViewModel> {
  /**
   * Each field wraps a dependency in a Provider, which defers the lookup until get and lets a
   * scoped binding hand back the same object while an unscoped one builds a new one.
   */
  private final Provider<GroupInvitesContract.Router> routerProvider;

  private final Provider<GroupUseCase.MembersGetInvites> membersGetInvitesUseCaseProvider;

  private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

  /**
   * This provider is typed to the GroupUseCase.CreateMember interface, so the concrete
   * implementation is chosen by whatever binding the graph holds for that interface.
   */
  private final Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider;

  /**
   * The account source is the only dependency here that comes from the auth feature rather than
   * from group or core types.
   */
  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<AppInfoSource> appInfoSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GroupInvitesViewModel_Factory(Provider<GroupInvitesContract.Router> routerProvider,
      Provider<GroupUseCase.MembersGetInvites> membersGetInvitesUseCaseProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<AccountSource> accountSourceProvider, Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.membersGetInvitesUseCaseProvider = membersGetInvitesUseCaseProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.createMemberUseCaseProvider = createMemberUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.appInfoSourceProvider = appInfoSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GroupInvitesViewModel get() {
    // All seven values are resolved in one call, in the constructor's parameter order, before the
    // view model exists. If any provider throws, no view model is created.
    return newInstance(routerProvider.get(), membersGetInvitesUseCaseProvider.get(), updateMemberUseCaseProvider.get(), createMemberUseCaseProvider.get(), accountSourceProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static GroupInvitesViewModel_Factory create(
      Provider<GroupInvitesContract.Router> routerProvider,
      Provider<GroupUseCase.MembersGetInvites> membersGetInvitesUseCaseProvider,
      Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
      Provider<GroupUseCase.CreateMember> createMemberUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<AppInfoSource> appInfoSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // create forwards the providers unchanged and does no null checks.
    return new GroupInvitesViewModel_Factory(routerProvider, membersGetInvitesUseCaseProvider, updateMemberUseCaseProvider, createMemberUseCaseProvider, accountSourceProvider, appInfoSourceProvider, savedStateHandleProvider);
  }

  /**
   * newInstance is static and provider-free; changing the constructor signature means updating
   * this method, get and create together.
   */
  public static GroupInvitesViewModel newInstance(GroupInvitesContract.Router router,
      GroupUseCase.MembersGetInvites membersGetInvitesUseCase,
      GroupUseCase.UpdateMember updateMemberUseCase,
      GroupUseCase.CreateMember createMemberUseCase, AccountSource accountSource,
      AppInfoSource appInfoSource, SavedStateHandle savedStateHandle) {
    return new GroupInvitesViewModel(router, membersGetInvitesUseCase, updateMemberUseCase, createMemberUseCase, accountSource, appInfoSource, savedStateHandle);
  }
}
