/*
 * Builds GroupMembersViewModel instances on request. The constructor stores one Provider per
 * dependency, and get() resolves five of them, then passes those values along with the unresolved
 * member data source provider to newInstance, which calls the view model constructor. Because the
 * GroupMemberDataSource goes over as a Provider, the view model decides when a data source is
 * obtained and can ask for one more than once. Every method keeps the same argument order: router,
 * update-member use case, data source provider, pending use case, app info source, saved-state
 * handle.
 */
package app.dranevik.groups.ui.fragments.members;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;
import app.dranevik.feature.groups.usecase.paging.GroupMemberDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersViewModel_Factory implements Factory<GroupMembersViewModel> {
    private final Provider<GroupMembersContract.Router> routerProvider;

    private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

    /**
     * Never resolved in this class; get() forwards this provider unchanged to the view model.
     */
    private final Provider<GroupMemberDataSource> groupMemberPagingSourceProvider;

    private final Provider<GroupUseCase.GroupMemberPending> groupMemberPendingUseCaseProvider;

    private final Provider<AppInfoSource> appInfoSourceProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public GroupMembersViewModel_Factory(Provider<GroupMembersContract.Router> routerProvider,
                                         Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
                                         Provider<GroupMemberDataSource> groupMemberPagingSourceProvider,
                                         Provider<GroupUseCase.GroupMemberPending> groupMemberPendingUseCaseProvider,
                                         Provider<AppInfoSource> appInfoSourceProvider,
                                         Provider<SavedStateHandle> savedStateHandleProvider) {
        this.routerProvider = routerProvider;
        this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
        this.groupMemberPagingSourceProvider = groupMemberPagingSourceProvider;
        this.groupMemberPendingUseCaseProvider = groupMemberPendingUseCaseProvider;
        this.appInfoSourceProvider = appInfoSourceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public GroupMembersViewModel get() {
        // groupMemberPagingSourceProvider is passed without .get(), unlike the other five, so
        // creating the view model builds no data source; for example, a list refreshed twice can
        // call the provider twice.
        return newInstance(routerProvider.get(), updateMemberUseCaseProvider.get(), groupMemberPagingSourceProvider, groupMemberPendingUseCaseProvider.get(), appInfoSourceProvider.get(), savedStateHandleProvider.get());
    }

    public static GroupMembersViewModel_Factory create(
            Provider<GroupMembersContract.Router> routerProvider,
            Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
            Provider<GroupMemberDataSource> groupMemberPagingSourceProvider,
            Provider<GroupUseCase.GroupMemberPending> groupMemberPendingUseCaseProvider,
            Provider<AppInfoSource> appInfoSourceProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new GroupMembersViewModel_Factory(routerProvider, updateMemberUseCaseProvider, groupMemberPagingSourceProvider, groupMemberPendingUseCaseProvider, appInfoSourceProvider, savedStateHandleProvider);
    }

    /**
     * Takes the data source as a Provider, so the same method serves both get() and direct callers
     * that supply their own provider.
     */
    public static GroupMembersViewModel newInstance(GroupMembersContract.Router router,
                                                    GroupUseCase.UpdateMember updateMemberUseCase,
                                                    Provider<GroupMemberDataSource> groupMemberPagingSourceProvider,
                                                    GroupUseCase.GroupMemberPending groupMemberPendingUseCase,
                                                    AppInfoSource appInfoSource,
                                                    SavedStateHandle savedStateHandle) {
        return new GroupMembersViewModel(router, updateMemberUseCase, groupMemberPagingSourceProvider, groupMemberPendingUseCase, appInfoSource, savedStateHandle);
    }
}
