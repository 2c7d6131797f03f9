/*
 * Builds MainGroupsPageViewModel instances on request. The constructor stores one Provider per
 * dependency, and each get() call resolves all four and passes them to newInstance, which calls
 * the view model constructor. create builds a factory from the same four providers, and
 * newInstance can be called on its own with dependencies already in hand. Every method keeps one
 * argument order, which must match the view model constructor: router, white-label use case,
 * account source, saved-state handle.
 */
package app.dranevik.groups.ui.fragments.main_groups_page;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.whitelabel.onboarding.usecase.GroupWhiteLabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGroupsPageViewModel_Factory implements Factory<MainGroupsPageViewModel> {
    /**
     * Providers are stored rather than values, so nothing is resolved until get() runs; whether
     * repeated calls yield new or shared objects depends on each provider's binding.
     */
    private final Provider<MainGroupsContract.Router> routerProvider;
    private final Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider;
    private final Provider<AccountSource> accountSourceProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;


    public MainGroupsPageViewModel_Factory(Provider<MainGroupsContract.Router> routerProvider,
                                           Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider,
                                           Provider<AccountSource> accountSourceProvider,
                                           Provider<SavedStateHandle> savedStateHandleProvider) {
        this.routerProvider = routerProvider;
        this.groupWhiteLabelUseCaseProvider = groupWhiteLabelUseCaseProvider;
        this.accountSourceProvider = accountSourceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public MainGroupsPageViewModel get() {
        // Each call asks every provider again, so two get() calls give two view models, each built
        // from whatever the providers return at that moment.
        return newInstance(routerProvider.get(),
                groupWhiteLabelUseCaseProvider.get(),
                accountSourceProvider.get(),
                savedStateHandleProvider.get());
    }

    /**
     * Static wrapper around the constructor with the same argument order; it does no resolving.
     */
    public static MainGroupsPageViewModel_Factory create(Provider<MainGroupsContract.Router> routerProvider,
                                                         Provider<GroupWhiteLabelUseCase> groupWhiteLabelUseCaseProvider,
                                                         Provider<AccountSource> accountSourceProvider,
                                                         Provider<SavedStateHandle> savedStateHandleProvider) {
        return new MainGroupsPageViewModel_Factory(routerProvider, groupWhiteLabelUseCaseProvider, accountSourceProvider,
                savedStateHandleProvider);
    }

    /**
     * Bypasses the providers entirely and forwards already-resolved dependencies straight to the
     * view model constructor.
     */
    public static MainGroupsPageViewModel newInstance(MainGroupsContract.Router router,
                                                      GroupWhiteLabelUseCase groupWhiteLabelUseCase,
                                                      AccountSource accountSource,
                                                      SavedStateHandle savedStateHandle) {
        return new MainGroupsPageViewModel(router, groupWhiteLabelUseCase, accountSource, savedStateHandle);
    }
}
