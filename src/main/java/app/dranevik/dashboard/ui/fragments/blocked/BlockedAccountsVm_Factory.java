/*
 * Builds BlockedAccountsVm instances from six providers captured at construction: router,
 * paging-source factory, unblock and block use cases, account source and SavedStateHandle. Each
 * get() resolves every provider once and passes the values, in constructor order, through
 * newInstance, producing a fresh ViewModel per call.
 */
package app.dranevik.dashboard.ui.fragments.blocked;

import androidx.lifecycle.SavedStateHandle;

import app.dranevik.feature.auth.api.AccountSource;
import app.dranevik.feature.profile.usecase.BlockUserUseCase;
import app.dranevik.feature.profile.usecase.UnblockUseCase;
import app.dranevik.feature.profile.usecase.paging.BlockedAccountsPagingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedAccountsVm_Factory implements Factory<BlockedAccountsVm> {
  private final Provider<BlockedAccountContract.Router> routerProvider;

  /**
   * The ViewModel receives the paging source's Factory type, not a BlockedAccountsPagingSource
   * itself; it is passed as the blockedAccountListFactory argument.
   */
  private final Provider<BlockedAccountsPagingSource.Factory> blockedAccountListFactoryProvider;

  private final Provider<UnblockUseCase> unblockUseCaseProvider;

  /**
   * Block and unblock use cases come from separate providers, and get() resolves both on every
   * call.
   */
  private final Provider<BlockUserUseCase> blockUseCaseProvider;

  private final Provider<AccountSource> accountSourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BlockedAccountsVm_Factory(Provider<BlockedAccountContract.Router> routerProvider,
      Provider<BlockedAccountsPagingSource.Factory> blockedAccountListFactoryProvider,
      Provider<UnblockUseCase> unblockUseCaseProvider,
      Provider<BlockUserUseCase> blockUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.blockedAccountListFactoryProvider = blockedAccountListFactoryProvider;
    this.unblockUseCaseProvider = unblockUseCaseProvider;
    this.blockUseCaseProvider = blockUseCaseProvider;
    this.accountSourceProvider = accountSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BlockedAccountsVm get() {
    // All six providers are read eagerly here, with no Lazy wrapper, so an exception from any of
    // them propagates out of get() and no ViewModel is built.
    return newInstance(routerProvider.get(), blockedAccountListFactoryProvider.get(), unblockUseCaseProvider.get(), blockUseCaseProvider.get(), accountSourceProvider.get(), savedStateHandleProvider.get());
  }

  public static BlockedAccountsVm_Factory create(
      Provider<BlockedAccountContract.Router> routerProvider,
      Provider<BlockedAccountsPagingSource.Factory> blockedAccountListFactoryProvider,
      Provider<UnblockUseCase> unblockUseCaseProvider,
      Provider<BlockUserUseCase> blockUseCaseProvider,
      Provider<AccountSource> accountSourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // create only stores the providers; a caller holding the returned factory gets a new ViewModel
    // from each get().
    return new BlockedAccountsVm_Factory(routerProvider, blockedAccountListFactoryProvider, unblockUseCaseProvider, blockUseCaseProvider, accountSourceProvider, savedStateHandleProvider);
  }

  public static BlockedAccountsVm newInstance(BlockedAccountContract.Router router,
      BlockedAccountsPagingSource.Factory blockedAccountListFactory,
      UnblockUseCase unblockUseCase, BlockUserUseCase blockUseCase, AccountSource accountSource,
      SavedStateHandle savedStateHandle) {
    // newInstance does not touch providers, so it can be called with values that are already
    // resolved.
    return new BlockedAccountsVm(router, blockedAccountListFactory, unblockUseCase, blockUseCase, accountSource, savedStateHandle);
  }
}
