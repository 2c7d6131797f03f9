/*
 * Builds PendingRequestsViewModel instances from six dependency providers. The constructor and
 * create only store the providers. Each get call resolves the router, the
 * PendingRequestPagingSource.Factory, the account source and the saved-state handle right away.
 * The approve and decline follow-request use cases are wrapped as Lazy, so neither is resolved
 * until the view model first uses it, and one that is never used is never built.
 */
package app.dranevik.profile.ui.fragments.pending;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.profile.usecase.ApproveFollowRequestUseCase;
import app.dranevik.feature.profile.usecase.DeclineFollowRequestUseCase;
import app.dranevik.feature.profile.usecase.paging.PendingRequestPagingSource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingRequestsViewModel_Factory implements Factory<PendingRequestsViewModel> {
  private final Provider<PendingRequestsContract.Router> routerProvider;

  private final Provider<ApproveFollowRequestUseCase> approveFollowRequestUseCaseProvider;

  private final Provider<DeclineFollowRequestUseCase> declineFollowRequestUseCaseProvider;

  /**
   * Yields a PendingRequestPagingSource.Factory; get fetches it once per view model, not once per
   * paging source.
   */
  private final Provider<PendingRequestPagingSource.Factory> pendingFactoryProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PendingRequestsViewModel_Factory(Provider<PendingRequestsContract.Router> routerProvider,
      Provider<ApproveFollowRequestUseCase> approveFollowRequestUseCaseProvider,
      Provider<DeclineFollowRequestUseCase> declineFollowRequestUseCaseProvider,
      Provider<PendingRequestPagingSource.Factory> pendingFactoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.approveFollowRequestUseCaseProvider = approveFollowRequestUseCaseProvider;
    this.declineFollowRequestUseCaseProvider = declineFollowRequestUseCaseProvider;
    this.pendingFactoryProvider = pendingFactoryProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PendingRequestsViewModel get() {
    // Argument order must follow newInstance exactly. The two use cases go in as DoubleCheck.lazy
    // wrappers, so each resolves its provider at most once and then reuses that result. The other
    // four are fetched before construction.
    return newInstance(routerProvider.get(), DoubleCheck.lazy(approveFollowRequestUseCaseProvider), DoubleCheck.lazy(declineFollowRequestUseCaseProvider), pendingFactoryProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor and allocates a new factory on every call; no instance is
   * cached.
   */
  public static PendingRequestsViewModel_Factory create(
      Provider<PendingRequestsContract.Router> routerProvider,
      Provider<ApproveFollowRequestUseCase> approveFollowRequestUseCaseProvider,
      Provider<DeclineFollowRequestUseCase> declineFollowRequestUseCaseProvider,
      Provider<PendingRequestPagingSource.Factory> pendingFactoryProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PendingRequestsViewModel_Factory(routerProvider, approveFollowRequestUseCaseProvider, declineFollowRequestUseCaseProvider, pendingFactoryProvider, accountSourceProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from already resolved values, so the caller supplies the Lazy
   * wrappers itself; get routes through here.
   */
  public static PendingRequestsViewModel newInstance(PendingRequestsContract.Router router,
      Lazy<ApproveFollowRequestUseCase> approveFollowRequestUseCase,
      Lazy<DeclineFollowRequestUseCase> declineFollowRequestUseCase,
      PendingRequestPagingSource.Factory pendingFactory, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    return new PendingRequestsViewModel(router, approveFollowRequestUseCase, declineFollowRequestUseCase, pendingFactory, accountSource, savedStateHandle);
  }
}
