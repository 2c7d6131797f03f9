/*
 * Builds MyGroupsViewModel instances on request. The constructor stores one Provider per
 * dependency, and get() resolves four of them, then passes them with the unresolved
 * MyGroupsPagingSource provider to newInstance, which calls the view model constructor. The paging
 * source goes over as a Provider, so the view model chooses when to obtain one and can ask again,
 * for example on each refresh. Every method keeps the same argument order: router, update-member
 * use case, paging source provider, app info source, saved-state handle.
 */
package app.dranevik.groups.ui.fragments.my_groups;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.core.AppInfoSource;
import app.dranevik.feature.groups.usecase.GroupUseCase;
import app.dranevik.feature.groups.usecase.paging.MyGroupsPagingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupsViewModel_Factory implements Factory<MyGroupsViewModel> {
    private final Provider<MyGroupsContract.Router> routerProvider;

    private final Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider;

    /**
     * Forwarded as is and never resolved here.
     */
    private final Provider<MyGroupsPagingSource> myGroupsPagingSourceProvider;

    private final Provider<AppInfoSource> appInfoSourceProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public MyGroupsViewModel_Factory(Provider<MyGroupsContract.Router> routerProvider,
                                     Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
                                     Provider<MyGroupsPagingSource> myGroupsPagingSourceProvider,
                                     Provider<AppInfoSource> appInfoSourceProvider,
                                     Provider<SavedStateHandle> savedStateHandleProvider) {
        this.routerProvider = routerProvider;
        this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
        this.myGroupsPagingSourceProvider = myGroupsPagingSourceProvider;
        this.appInfoSourceProvider = appInfoSourceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public MyGroupsViewModel get() {
        // Only myGroupsPagingSourceProvider goes without .get(), so building the view model
        // creates no paging source yet.
        return newInstance(routerProvider.get(), updateMemberUseCaseProvider.get(), myGroupsPagingSourceProvider, appInfoSourceProvider.get(), savedStateHandleProvider.get());
    }

    public static MyGroupsViewModel_Factory create(
            Provider<MyGroupsContract.Router> routerProvider,
            Provider<GroupUseCase.UpdateMember> updateMemberUseCaseProvider,
            Provider<MyGroupsPagingSource> myGroupsPagingSourceProvider,
            Provider<AppInfoSource> appInfoSourceProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new MyGroupsViewModel_Factory(routerProvider, updateMemberUseCaseProvider, myGroupsPagingSourceProvider, appInfoSourceProvider, savedStateHandleProvider);
    }

    /**
     * Accepts the paging source as a Provider, matching the view model constructor; direct callers
     * must supply a provider, not an instance.
     */
    public static MyGroupsViewModel newInstance(MyGroupsContract.Router router,
                                                GroupUseCase.UpdateMember updateMemberUseCase,
                                                Provider<MyGroupsPagingSource> myGroupsPagingSourceProvider,
                                                AppInfoSource appInfoSource, SavedStateHandle savedStateHandle) {
        return new MyGroupsViewModel(router, updateMemberUseCase, myGroupsPagingSourceProvider, appInfoSource, savedStateHandle);
    }
}
